// Stand-in for the Aliyun speech SDK (com.alibaba.idst.nui), which no registry here serves: the members the app calls.
package com.alibaba.idst.nui;

public class Constants {
    public enum ModeType {
        MODE_STREAM_INPUT_TTS
    }

    public enum LogLevel {
        LOG_LEVEL_VERBOSE, LOG_LEVEL_DEBUG, LOG_LEVEL_INFO, LOG_LEVEL_WARNING, LOG_LEVEL_ERROR, LOG_LEVEL_NONE;

        public static int toInt(LogLevel level) {
            return level.ordinal();
        }
    }

    /** Error code reported when no speech service can be reached. */
    public static final int NUI_ERROR_NO_SERVICE = 240068;
}
