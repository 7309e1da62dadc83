package com.dorleno.android.services;

import android.content.Context;
import android.util.AtomicFile;

import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/** Named files in the app's private files directory, each written whole and atomically. */
public class AndroidFileContext {

    private final Context context;

    public AndroidFileContext(Context context) {
        this.context = context;
    }

    /** The file's bytes, or null when it does not exist. */
    @Nullable
    public byte[] read(String name) throws IOException {
        AtomicFile file = file(name);
        try {
            return file.readFully();
        } catch (FileNotFoundException e) {
            return null;
        }
    }

    /** Replaces the file's contents; a failed write leaves the previous contents. */
    public void write(String name, byte[] data) throws IOException {
        AtomicFile file = file(name);
        FileOutputStream out = file.startWrite();
        try {
            out.write(data);
            file.finishWrite(out);
        } catch (IOException e) {
            file.failWrite(out);
            throw e;
        }
    }

    private AtomicFile file(String name) {
        return new AtomicFile(new File(context.getFilesDir(), name));
    }
}
