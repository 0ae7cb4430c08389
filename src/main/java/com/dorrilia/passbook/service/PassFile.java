/*
 * Pairs a filename with its bytes; PassbookSigner hashes the bytes for the manifest and writes
 * them under that name in the zip.
 */
package com.dorrilia.passbook.service;

/**
 * A named file of a pass archive.
 */
public class PassFile {

    private String filename;

    private byte[] data;

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }
}
