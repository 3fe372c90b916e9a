/*
 * A concrete JCommonService subclass the app can declare; it adds no behaviour.
 */
package com.pridavio.thirdpushmodule.target.jpush;

import cn.jpush.android.service.JCommonService;

public class JCommonServiceImpl extends JCommonService {
}
