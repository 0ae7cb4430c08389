package com.dorrilia.passbook.service;

import com.dorrilia.passbook.model.PassDetails;

/**
 * Completes the details of a pass of one pass type and style before they are written.
 */
public interface PassDetailsHandler {

    /**
     * May alter and return the given details or return a new object; the result is what is
     * written.
     */
    PassDetails loadPass(PassDetails details);
}
