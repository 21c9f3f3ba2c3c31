/*
 * Five error-check requests, each pairing a command name, the name of its acknowledgement and a
 * fixed hex-encoded message.
 */
package com.brinono.smart.app.accontroller.preferences.enums

enum class ErrorCodeEnum(val command: String, val commandAck: String, val message: String) {
    /**
     * The message strings are fixed and must be kept exactly as written, since they differ from
     * each other only in a few characters.
     */
    FIRST_ERROR_CHECK_CMD("ErrorCheck1", "ErrorCheck1Ack", "AA20AC0000000000020341210141000000000000000000000000000000006BDE42"),
    SECOND_ERROR_CHECK_CMD("ErrorCheck2", "ErrorCheck2Ack", "AA20AC0000000000020341210142000000000000000000000000000000006CFB23"),
    THIRD_ERROR_CHECK_CMD("ErrorCheck3", "ErrorCheck3Ack", "AA20AC0000000000020341210143000000000000000000000000000000008750B2"),
    FORTH_ERROR_CHECK_CMD("ErrorCheck4", "ErrorCheck4Ack", "AA20AC0000000000020341210147000000000000000000000000000000006EB463"),
    FIFTH_ERROR_CHECK_CMD("ErrorCheck5", "ErrorCheck5Ack", "AA20AC000000000002034121014500000000000000000000000000000000891AE4"),
    ;
}
