/*
 * Holds the title bar model, usually made through Builder, which writes straight into one bean's
 * fields. The public setters for title and icons swap whole ObservableField objects and call
 * notifyChange so the binding reads the new objects. setMenu, like the builder, changes a value
 * inside the existing field instead.
 */
package com.prinetra.app.common_work.viewbean;

import android.databinding.BaseObservable;
import android.databinding.ObservableField;

import com.prinetra.app.common_util.databinding.CommonClick;
import com.prinetra.app.common_work.R;

/**
 * The model of the title bar layouts (toolbar_title and its variants): title, back arrow and its
 * click, a text menu and two icon menus sharing one click, text colours and the bottom line.
 * Icons and colours are resource ids; an icon of 0 is not shown. Replacing a field notifies the
 * binding that shows this bean.
 */
public class TitleCommonBean extends BaseObservable {
    /**
     * Public observable fields: a set on them updates the bound view without notifyChange.
     */
    public ObservableField<String> title = new ObservableField<>("");
    public ObservableField<String> menu1 = new ObservableField<>("");
    public ObservableField<Integer> menuIcon = new ObservableField<>(0);
    public ObservableField<Integer> menuIcon2 = new ObservableField<>(0);
    /**
     * Null until the builder sets it.
     */
    public ObservableField<CommonClick> menuClick = new ObservableField<>(null);
    /**
     * A plain field with no public setter; only the builder sets it.
     */
    private CommonClick commonClick;
    /**
     * Defaults kept unless the builder overrides them: the ic_back icon, black title text and
     * color_333333 menu text.
     */
    private int backArrow = R.drawable.ic_back;
    private int titleTextColor = R.color.black;
    private int menuTextColor = R.color.color_333333;
    /**
     * False by default, so the bottom line stays hidden unless the builder turns it on.
     */
    private boolean showBottom;

    public ObservableField<String> getTitle() {
        return title;
    }

    /**
     * Replaces the field object rather than its value, so notifyChange is needed for the binding
     * to read the new object.
     */
    public void setTitle(ObservableField<String> title) {
        this.title = title;
        notifyChange();
    }

    public ObservableField<String> getMenu1() {
        return menu1;
    }

    /** Sets the text of the text menu ("" hides it). */
    public void setMenu(String menu) {
        // Sets the value inside the existing field, which notifies the binding by itself.
        menu1.set(menu);
    }

    public ObservableField<Integer> getMenuIcon() {
        return menuIcon;
    }

    public void setMenuIcon(ObservableField<Integer> menuIcon) {
        this.menuIcon = menuIcon;
        notifyChange();
    }

    public ObservableField<Integer> getMenuIcon2() {
        return menuIcon2;
    }

    public void setMenuIcon2(ObservableField<Integer> menuIcon2) {
        this.menuIcon2 = menuIcon2;
        notifyChange();
    }

    public ObservableField<CommonClick> getMenuClick() {
        return menuClick;
    }

    public CommonClick getCommonClick() {
        return commonClick;
    }

    public int getBackArrow() {
        return backArrow;
    }

    public int getTitleTextColor() {
        return titleTextColor;
    }

    public int getMenuTextColor() {
        return menuTextColor;
    }

    public boolean isShowBottom() {
        return showBottom;
    }

    public static class Builder {
        /**
         * One bean per builder: build returns this same instance, so builder setters called after
         * build still change the built bean.
         */
        private final TitleCommonBean bean = new TitleCommonBean();

        public Builder setTitle(String title) {
            bean.title.set(title);
            return this;
        }

        /** The click of the back arrow. */
        public Builder setCommonClick(CommonClick click) {
            bean.commonClick = click;
            return this;
        }

        public Builder setMenuClick(CommonClick click) {
            bean.menuClick.set(click);
            return this;
        }

        public Builder setMenu1(String menu1) {
            bean.menu1.set(menu1);
            return this;
        }

        public Builder setMenuIcon(int icon) {
            bean.menuIcon.set(icon);
            return this;
        }

        public Builder setMenuIcon2(int icon) {
            bean.menuIcon2.set(icon);
            return this;
        }

        /**
         * Shares the caller's field, so later sets on it change the second icon; the int overload
         * only sets the value of the current field.
         */
        public Builder setMenuIcon2(ObservableField<Integer> icon) {
            bean.menuIcon2 = icon;
            return this;
        }

        public Builder setShowBottom(boolean showBottom) {
            bean.showBottom = showBottom;
            return this;
        }

        public Builder setTitleTextColor(int color) {
            bean.titleTextColor = color;
            return this;
        }

        public Builder setMenuTextColor(int color) {
            bean.menuTextColor = color;
            return this;
        }

        public Builder setBackArrow(int icon) {
            bean.backArrow = icon;
            return this;
        }

        public TitleCommonBean build() {
            return bean;
        }
    }
}
