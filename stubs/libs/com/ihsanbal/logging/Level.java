// Stand-in for LoggingInterceptor (com.github.ihsanbal:LoggingInterceptor): how much is logged.
package com.ihsanbal.logging;

public enum Level {
    /** Request and response lines, headers and bodies. */
    BODY
}
