package com.prinetra.app.common_work.bean

/**
 * The school's setting for one module: whether its texts may be copied and its pictures saved
 * ("0" forbids, anything else allows).
 */
class ModuleSetBean {
    var module_type: String? = null
    var is_copy: String? = null
    var is_save: String? = null

    enum class ModuleSetType(val code: String) {
        SchoolNotice("1001"), HwkNotice("1002"), Leave("1005")
    }

    companion object {
        /** Copying is allowed unless a school of the account forbids it for that module. */
        fun canCopy(sets: Map<String, List<ModuleSetBean>>?, type: ModuleSetType): Boolean =
                allowed(sets, type) { it.is_copy }

        /** Saving pictures is allowed unless a school of the account forbids it for that module. */
        fun canSave(sets: Map<String, List<ModuleSetBean>>?, type: ModuleSetType): Boolean =
                allowed(sets, type) { it.is_save }

        private fun allowed(sets: Map<String, List<ModuleSetBean>>?, type: ModuleSetType, flag: (ModuleSetBean) -> String?): Boolean {
            sets?.values?.forEach { list ->
                list.forEach { if (it.module_type == type.code && flag(it) == "0") return false }
            }
            return true
        }
    }
}
