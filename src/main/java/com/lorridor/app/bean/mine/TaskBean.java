package com.lorridor.app.bean.mine;

/**
 * A task-range tag and whether it is the selected one.
 */
public class TaskBean {
    private String name;
    private boolean selected;

    public String getName() {
        return name;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
