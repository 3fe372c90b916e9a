/*
 * Adds no members, so its static request calls come from HttpSet.
 */
package com.prinetra.campus.component_message.http;

import com.prinetra.app.common_work_parents.http.HttpSet;

public class MessageHttpSet extends HttpSet {


}
