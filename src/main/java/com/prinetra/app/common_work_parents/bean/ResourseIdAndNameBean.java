package com.prinetra.app.common_work_parents.bean;

/**
 * A row of the home function menu: its icon (0 for none), label and the module it opens.
 */
public class ResourseIdAndNameBean {
    private int resourseId;
    private String name;
    private String moduleId;

    public ResourseIdAndNameBean(int resourseId, String name, String moduleId) {
        this.resourseId = resourseId;
        this.name = name;
        this.moduleId = moduleId;
    }

    public int getResourseId() {
        return resourseId;
    }

    public String getName() {
        return name;
    }

    public String getModuleId() {
        return moduleId;
    }
}
