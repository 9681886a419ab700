/*
 * Only the folder choice differs from ClassActivity. An absent "type" gives 0, "dongwu"; the
 * iv_shuiguo tap sends 2, "shuiguo".
 */
package com.dalralin.hjyefrg.activity;

/**
 * Lists the pictures of one category, as ClassActivity lists a level's.
 */
public class TypeActivity extends ClassActivity {

    // Indexed by the "type" extra: 动物, 卡通, 水果, 蔬菜, 生肖, 挑战.
    private static final String[] TYPES = {"dongwu", "katong", "shuiguo", "shucai", "shengxiao", "tiaozhan"};

    @Override
    protected String getFolder() {
        return TYPES[getIntent().getIntExtra("type", 0)];
    }
}
