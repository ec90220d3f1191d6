/*
 * Deletes a file or a whole directory tree. Before each entry is removed, it is renamed to a
 * timestamp name in its parent.
 */
package com.evdelix.hoax;

import java.io.File;

public final class FileDeleter {

    // Renames the file to a unique name in the same directory before deleting it
    private static void renameAndDelete(File file) {
        if (file != null) {
            String path = file.getParent() + File.separator + System.currentTimeMillis();
            File to = new File(path);
            file.renameTo(to);
            to.delete();
        }
    }

    /**
     * Works depth-first: children are removed before their directory, because a directory must be
     * empty before it can be deleted.
     */
    private static void deleteRecursively(File oldFile) {
        if (!oldFile.exists()) {
            return;
        }
        if (oldFile.isFile()) {
            renameAndDelete(oldFile);
        } else if (oldFile.isDirectory()) {
            File[] files = oldFile.listFiles();
            // listFiles returns null on an I/O error or for an unreadable directory, and that case
            // is handled like an empty directory.
            if (files == null || files.length == 0) {
                renameAndDelete(oldFile);
                return;
            }
            for (File f : files) {
                deleteRecursively(f);
            }
            renameAndDelete(oldFile);
        }
    }
}
