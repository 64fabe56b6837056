package brinelin;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/** The client's log. */
public class Log {
    private static final Logger LOGGER = LogManager.getLogger("brinelin");

    public static void info(String message) {
        LOGGER.info(message);
    }
}
