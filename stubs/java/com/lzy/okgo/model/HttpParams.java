// Stand-in for OkGo 3 (com.lzy.okgo.model.HttpParams): form fields and files of a request.
package com.lzy.okgo.model;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class HttpParams {
    /**
     * One value per key here; OkGo keeps a list of values per key, so a name can repeat when
     * isReplace is false.
     */
    public final LinkedHashMap<String, String> urlParamsMap = new LinkedHashMap<>();
    public final LinkedHashMap<String, List<FileWrapper>> fileParamsMap = new LinkedHashMap<>();

    public void put(String key, String value) {
        urlParamsMap.put(key, value);
    }

    public void put(HttpParams params) {
        if (params == null) return;
        urlParamsMap.putAll(params.urlParamsMap);
        for (Map.Entry<String, List<FileWrapper>> e : params.fileParamsMap.entrySet()) putFileWrappers(e.getKey(), e.getValue());
    }

    public void putFileWrappers(String key, List<FileWrapper> files) {
        if (files == null) return;
        List<FileWrapper> list = fileParamsMap.get(key);
        if (list == null) fileParamsMap.put(key, list = new ArrayList<>());
        list.addAll(files);
    }

    /** The fields as key=value joined by &amp;, unencoded, in the order put; then the file names. */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : urlParamsMap.entrySet()) {
            if (sb.length() > 0) sb.append('&');
            sb.append(e.getKey()).append('=').append(e.getValue());
        }
        for (Map.Entry<String, List<FileWrapper>> e : fileParamsMap.entrySet()) {
            for (FileWrapper f : e.getValue()) {
                if (sb.length() > 0) sb.append('&');
                sb.append(e.getKey()).append('=').append(f.fileName);
            }
        }
        return sb.toString();
    }

    public static class FileWrapper {
        public final File file;
        public final String fileName;
        /**
         * A MIME type string here; OkGo's FileWrapper holds an OkHttp MediaType.
         */
        public final String contentType;

        public FileWrapper(File file, String fileName, String contentType) {
            this.file = file;
            this.fileName = fileName;
            this.contentType = contentType;
        }
    }
}
