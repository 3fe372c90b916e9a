// Stand-in for the Polyv upload SDK (com.easefun.polyvsdk.upload): no Polyv upload service here; uploads fail.
package com.easefun.polyvsdk.upload;

public enum PolyvUploaderErrorReason {
    FILE_NOT_FOUND, SERVICE_NOT_AVAILABLE
}
