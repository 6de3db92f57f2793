package sk.tortalor.bcd.data.cache;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import timber.log.Timber;

/**
 * File system and preferences access for the disk cache.
 */
public class FileManager {

    /**
     * Writes the content to the file, replacing what it held.
     */
    void writeToFile(File file, String fileContent) {
        try (FileWriter writer = new FileWriter(file)) {
            writer.write(fileContent);
        } catch (IOException e) {
            Timber.e(e);
        }
    }

    boolean exists(File file) {
        return file.exists();
    }

    /**
     * Deletes every file directly inside the directory.
     */
    void clearDirectory(File directory) {
        File[] files = directory.listFiles();
        if (files == null) return;
        for (File file : files) {
            file.delete();
        }
    }

    void writeToPreferences(Context context, String preferenceFileName, String key, long value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(preferenceFileName, Context.MODE_PRIVATE).edit();
        editor.putLong(key, value);
        editor.apply();
    }

    /**
     * 0 when nothing was stored under the key.
     */
    long getFromPreferences(Context context, String preferenceFileName, String key) {
        return context.getSharedPreferences(preferenceFileName, Context.MODE_PRIVATE).getLong(key, 0);
    }
}
