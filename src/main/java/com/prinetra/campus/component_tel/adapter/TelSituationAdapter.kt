/*
 * Binds a two-type list of tel situation rows. Each TelSituation index is registered here with its
 * row layout, and convert fills the chosen layout from the bean's obj. That obj must be a Pair of
 * strings for no-fix rows or a CommonBeanD for fixed rows.
 */
package com.prinetra.campus.component_tel.adapter

import android.widget.ProgressBar
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.prinetra.campus.component_tel.R
import com.prinetra.campus.component_tel.bean.CommonBeanC
import com.prinetra.campus.component_tel.bean.CommonBeanD
import com.prinetra.campus.component_tel.bean.TelSituation
import com.prinetra.campus.component_tel.bean.TelSituationBean

class TelSituationAdapter<T>(data:ArrayList<TelSituationBean<T>>)
    :BaseMultiItemQuickAdapter<TelSituationBean<T>,BaseViewHolder>(data){
    /**
     * Maps each TelSituation index to its row layout. Only these two types have layouts registered
     * here.
     */
    init {
        addItemType(TelSituation.TelNoFixContent.index,R.layout.tel_item_tel_no_fix_content)
        addItemType(TelSituation.TelFix.index,R.layout.tel_item_opened_service_fixed_tel)
    }
    override fun convert(helper: BaseViewHolder, item: TelSituationBean<T>?) {
        item?.apply {
            when(item.type){
                TelSituation.TelNoFixContent -> {
                    // Unchecked cast: obj must be a Pair of name and value, or binding throws
                    // ClassCastException.
                    val obj=item.obj as Pair<String,String>
                    helper.itemView.findViewById<TextView>(R.id.tv_name).text=obj.first
                    helper.itemView.findViewById<TextView>(R.id.tv_values).text=obj.second
                    // Only this exact title gets the count unit. Every other title gets the
                    // minutes unit.
                    if (obj.first=="共计通话"){
                        helper.itemView.findViewById<TextView>(R.id.tv_type).text="次"

                    }else{
                        helper.itemView.findViewById<TextView>(R.id.tv_type).text="分钟"
                    }
                }
                TelSituation.TelFix -> {
                    val obj=item.obj as CommonBeanD<CommonBeanC>
                    helper.itemView.findViewById<TextView>(R.id.tv_name_fix).text=obj.typeName
                    // A zero total would divide by zero, so an empty quota shows no progress.
                    if (obj.total==0){
                        helper.itemView.findViewById<ProgressBar>(R.id.pb).progress=0
                    }else{
                        // Integer percentage, truncated: 45 used of 120 gives 4500 / 120 = 37.
                        helper.itemView.findViewById<ProgressBar>(R.id.pb).progress=obj.hasUsed*100/obj.total
                    }
                    helper.itemView.findViewById<TextView>(R.id.tv_value).text="已用：${obj.hasUsed}分钟 / 总计：${obj.total}分钟"
                }
                else ->{}
            }

        }

    }
}
