package com.prinetra.campus;

import com.prinetra.app.common_work_parents.application.BaseApplication;

/**
 * The app's Application (named in the manifest): BaseApplication sets up the HTTP client, push,
 * statistics, crash reports and IM when the process starts.
 */
public class CampusApplication extends BaseApplication {
}
