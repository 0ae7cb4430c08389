package com.dorrilia.passbook.service;

import com.dorrilia.passbook.model.PassDetails;

/**
 * Handler for pass types that need nothing beyond their stored details.
 */
public class DefaultPassDetailsHandler implements PassDetailsHandler {

    @Override
    public PassDetails loadPass(PassDetails details) {
        // Returns the same instance, unchanged.
        return details;
    }
}
