/*
 * Standalone generator, run through main rather than by the app, that writes an Android dimens
 * resource file named adjust_dimens.xml under a path relative to the working directory. Any
 * existing file is deleted first. Every entry's name number is three times its value: dimen_30 is
 * 10dp and font_30 is 10sp.
 */
package com.prinetra.app.common_work_parents.utils;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Locale;

/**
 * 文件名：Gen4Dimens
 */
public class Gen4Dimens {

    public static void main(String[] args) {
        // Both loops are inclusive, so this writes 401 dp entries (dimen_0 to dimen_1200) and 101
        // sp entries (font_0 to font_300).
        genDimen("values", 400, 3, 100, 3);
    }

    private static void genDimen(String folderName, int loopDimen, float incrementDimen, int loopFont, float incrementFont) {
        // The path resolves against the process working directory, so main must be run from the
        // directory that contains common_work.
        File xmls = new File("common_work" + "/src/main/res/" + folderName);

        xmls.mkdirs();
        File tmp = new File(xmls, "adjust_dimens.xml");
        if (tmp.exists()) {
            tmp.delete();
        }
        try {
            tmp.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        PrintWriter out = null;
        try {
            out = new PrintWriter(new FileWriter(tmp));
            out.println("<?xml version=\"1.0\" encoding=\"utf-8\"?>");
            out.println("<resources>");
            int i = 0;
            for (; i <= loopDimen; i++) {
                // For i = 400, the line written is <dimen name="dimen_1200">400dp</dimen>.
                out.println(String.format("<dimen name=\"dimen_%s\">%sdp</dimen>", String.valueOf(i * 3), String.format(Locale.CHINESE, "%d", i)));
            }
            for (int j = 0; j <= loopFont; j++) {
                // Any IOException is printed rather than thrown, and the finally block closes the
                // writer, which flushes what was written.
                out.println(String.format("<dimen name=\"font_%s\">%ssp</dimen>", String.valueOf(j * 3), String.format(Locale.CHINESE, "%d", j)));
            }
            out.println("</resources>");
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                out.close();
            }
        }
    }
}
