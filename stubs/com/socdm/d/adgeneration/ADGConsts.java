/*
 * Stand-in for the Ad Generation SDK's constants (an ad service, not served here).
 */
package com.socdm.d.adgeneration;

public class ADGConsts {
    /**
     * Only three of the SDK's codes.
     */
    public enum ADGErrorCode {
        NEED_CONNECTION,
        EXCEED_LIMIT,
        NO_AD
    }
}
