package brinelin;

public class ScriptLogger {
    /**
     * Writes script output to stdout with a fixed prefix.
     */
    public void log(String message) {
        System.out.println("log from script " + message);
    }
}
