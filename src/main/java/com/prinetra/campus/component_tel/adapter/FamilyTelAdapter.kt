/*
 * Binds a list of phone entries into two kinds of rows, a slot with no number yet and a saved
 * number, picked by each item's Tel type. Taps on rows are handed to optional callback properties
 * given in the constructor, so the host screen does the adding and editing. Each time the item
 * count is read, the number of unset slots is also reported through ableToSetPhoneNumsOperation.
 */
package com.prinetra.campus.component_tel.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.prinetra.app.common_util.ext.clickWithTrigger
import com.prinetra.campus.component_tel.R
import com.prinetra.campus.component_tel.bean.CommonBeanB
import com.prinetra.campus.component_tel.bean.FamilyTel
import com.prinetra.campus.component_tel.bean.Tel

class FamilyTelAdapter<T>
/**
 * quick的构造方法
 * 添加new ItemType需要
 * @param data
 */
(data: List<FamilyTel<T>>, var addClickOperation: ((String) -> Unit)? = null,
 var editClickOperation: ((CommonBeanB, Int) -> Unit)? = null,
 var makeTelCallOperation: ((CommonBeanB) -> Unit)? = null,
 var ableToSetPhoneNumsOperation: ((Int) -> Unit)? = null) : BaseMultiItemQuickAdapter<FamilyTel<T>, BaseViewHolder>(data) {

    init {
        // Each Tel kind's index is registered to its own row layout, so add slots and saved
        // numbers inflate different views.
        addItemType(Tel.ADD_TEL.index, R.layout.tel_item_family_tel_add)
        addItemType(Tel.EDIT_TEL.index, R.layout.tel_item_family_tel_edit)
    }

    /**
     * 获取item的数量
     * @return
     */
    override fun getItemCount(): Int {
        // The RecyclerView reads the count often, so this callback fires many times; it is skipped
        // for null or empty data or when no callback is set.
        if (mData != null && mData.isNotEmpty() && ableToSetPhoneNumsOperation != null) {
            //这次计算的是add类型的数量，如果刷新了一次，并改变了然后item的数量，这次的返回的不是真实数量，下次才计算的到
            ableToSetPhoneNumsOperation?.let {
                // Counts only unset slots, e.g. three items with two of type ADD_TEL report 2.
                it(mData.filter {
                    it?.type == Tel.ADD_TEL
                }.size)
            }
        }
        return super.getItemCount()
    }

    override fun convert(helper: BaseViewHolder, item: FamilyTel<T>?) {
        // A null item leaves the recycled row as it was.
        if (item == null) return
        when (item.type) {
            Tel.ADD_TEL -> {
                //add类型
                helper.itemView.findViewById<TextView>(R.id.tv_tag_add).text = "未设置号码${helper.layoutPosition + 1}"
                helper.itemView.findViewById<ImageView>(R.id.iv_add).clickWithTrigger() {
                    // The callback gets the label text as shown, so the host sees which numbered
                    // slot was tapped.
                    addClickOperation?.invoke(helper.itemView.findViewById<TextView>(R.id.tv_tag_add).text.toString())
                }
                // The whole row reacts to a tap the same way as the add icon.
                helper.itemView.clickWithTrigger() {
                    addClickOperation?.invoke(helper.itemView.findViewById<TextView>(R.id.tv_tag_add).text.toString())
                }
            }
            Tel.EDIT_TEL -> {
                //edit类型
                val commonbean: CommonBeanB = item.otherObj as CommonBeanB
                helper.itemView.findViewById<TextView>(R.id.tv_name_edit).text = commonbean.relationship
                commonbean.relationship?.run {
                    if (isNotEmpty()) {
                        // Only the first character of relationship is shown here; a null or empty
                        // value leaves this view untouched.
                        helper.itemView.findViewById<TextView>(R.id.tv_guanxi).text = substring(0, 1)
                    }
                }
                helper.itemView.findViewById<TextView>(R.id.tv_phone).text = commonbean.phone
                try {
                    // If count is not a numeric string, this label is cleared.
                    helper.itemView.findViewById<TextView>(R.id.tv_count).text = "（本月通话" + commonbean.count.toInt() + "次）"
                } catch (e: Exception) {
                    helper.itemView.findViewById<TextView>(R.id.tv_count).text = ""
                }
                helper.itemView.findViewById<ImageView>(R.id.iv_edit).clickWithTrigger {
                    // Passes the bean and its current layout position so the host can update that
                    // row.
                    editClickOperation?.invoke(commonbean, helper.layoutPosition)
                }
                helper.itemView.clickWithTrigger() {
                }
            }
            else -> {
            }
        }


    }
}
