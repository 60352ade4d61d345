package com.selnotia.mine.model;

/**
 * One row of the mine menus (home, settings, pay settings, wallet): icon, label, whether the left
 * icon and the right arrow show, and the screen a tap opens (null when the tap is handled by
 * label).
 */
public class MineHomeMenuBean {
    private int menuIcon;
    private String menuName;
    private boolean showLeftIcon;
    private boolean showRightIcon;
    private Class<?> toClass;

    /**
     * A row with its left icon shown.
     */
    public MineHomeMenuBean(int menuIcon, String menuName, boolean showRightIcon, Class<?> toClass) {
        this(menuIcon, menuName, true, showRightIcon, toClass);
    }

    public MineHomeMenuBean(int menuIcon, String menuName, boolean showLeftIcon, boolean showRightIcon, Class<?> toClass) {
        this.menuIcon = menuIcon;
        this.menuName = menuName;
        this.showLeftIcon = showLeftIcon;
        this.showRightIcon = showRightIcon;
        this.toClass = toClass;
    }

    public int getMenuIcon() {
        return menuIcon;
    }

    public String getMenuName() {
        return menuName;
    }

    public boolean isShowLeftIcon() {
        return showLeftIcon;
    }

    public boolean isShowRightIcon() {
        return showRightIcon;
    }

    public Class<?> getToClass() {
        return toClass;
    }
}
