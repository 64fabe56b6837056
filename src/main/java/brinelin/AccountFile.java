/*
 * Keeps AltManager.alts in step with accounts.txt in the client directory, one "name:dateAdded"
 * line per alt. init must run once at start: on first run it creates an empty file, and otherwise
 * it loads every line into the list. save writes the whole list back.
 */
package brinelin;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.nio.file.Files;

public class AccountFile {

    public static final File file = new File(Client.directory, "accounts.txt");

    /**
     * On first run only the empty file is made, so the list stays empty until save is called.
     */
    public void init() throws Exception {
        if(!file.exists()) file.createNewFile();
        else read();
    }

    public static void save() {
        // The write runs on a new thread, so the caller does not wait on the disk. Each call
        // rewrites the full file from the list as it stands when the thread runs.
        new Thread(() -> {
            try {
                StringBuilder str = new StringBuilder();
                for (Alt alt : AltManager.alts) {
                    str.append(alt.name + ":"+alt.dateAdded).append("\n");
                }
                Files.write(file.toPath(), str.toString().getBytes());
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }).start();
    }

    private void read() {
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(new DataInputStream(new FileInputStream(file.getAbsolutePath()))));
            String line;
            // Each line is "name:dateAdded"
            while ((line = reader.readLine()) != null) {
                String[] parts = line.split(":");
                String username = parts[0];
                // The date is parsed as epoch milliseconds and kept as is. Each new Alt also does
                // its own UUID and skin lookup.
                AltManager.alts.add(new Alt(username, Long.valueOf(parts[1])));

            }
            reader.close();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
