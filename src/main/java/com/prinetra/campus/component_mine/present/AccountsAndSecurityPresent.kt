/*
 * Builds a masked version of the phone number saved in SPUtils under "phone", so it can be shown
 * on the account screen.
 */
package com.prinetra.campus.component_mine.present

import com.prinetra.baselibrary.base.BasePresent
import com.prinetra.baselibrary.utils.SPUtils
import com.prinetra.campus.component_mine.view.AccountsAndSecurityView

class AccountsAndSecurityPresent : BasePresent<AccountsAndSecurityView>(){
    fun handleUserPhone():String{
        val phone = SPUtils.getInstance().getString("phone")

        val sbPhone = StringBuffer()
        var newPhone = ""

        // Only 11-character values are masked, with indexes 3 to 7 starred, e.g. 12345678901
        // becomes 123*****901; any other length is returned unchanged.
        if (phone.length == 11){
            phone.forEachIndexed { index: Int, c: Char ->
                if (index < 3 || index > 7) sbPhone.append(c)
                else sbPhone.append("*")
            }
            newPhone = sbPhone.toString()
        }else{
            newPhone = phone
        }

        return newPhone
    }
}
