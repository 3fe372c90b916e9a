package com.prinetra.baselibrary.widget.pinyin;

import android.icu.text.Transliterator;

/**
 * Chinese characters to their pinyin spelling (lower case, no tones); other characters pass through.
 */
public class CharacterParser {

    private static CharacterParser instance;

    private final Transliterator transliterator = Transliterator.getInstance("Han-Latin/Names; Latin-ASCII; Lower");

    public static synchronized CharacterParser getInstance() {
        if (instance == null) {
            instance = new CharacterParser();
        }
        return instance;
    }

    /** "张三" gives "zhangsan". */
    public String getSelling(String chinese) {
        return chinese == null ? "" : transliterator.transliterate(chinese).replace(" ", "");
    }
}
