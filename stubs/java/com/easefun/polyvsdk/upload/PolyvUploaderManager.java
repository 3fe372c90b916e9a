// Stand-in for the Polyv upload SDK (com.easefun.polyvsdk.upload): no Polyv upload service here; uploads fail.
package com.easefun.polyvsdk.upload;

public class PolyvUploaderManager {
    public static PolyvUploader getPolyvUploader(String filePath, String title, String desc) {
        return new PolyvUploader(filePath);
    }
}
