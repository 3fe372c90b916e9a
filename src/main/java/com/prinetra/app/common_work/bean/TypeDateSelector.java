package com.prinetra.app.common_work.bean;

/**
 * The preset time ranges of a condition: last week, last month, last three months.
 */
public enum TypeDateSelector implements ISimpleTypeSelector {
    weekType("1", "近一周"),
    monthType("2", "近一月"),
    month3Type("3", "近三月");

    private final String value;
    private final String name;

    TypeDateSelector(String value, String name) {
        this.value = value;
        this.name = name;
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public String getName() {
        return name;
    }
}
