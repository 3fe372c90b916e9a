package com.prinetra.app.common_work_parents;

import com.prinetra.app.common_work_parents.application.BaseApplication;

/**
 * BaseApplication made concrete, as the app's own Application is: the tests of this package run in it.
 */
public class ParentsTestApplication extends BaseApplication {
}
