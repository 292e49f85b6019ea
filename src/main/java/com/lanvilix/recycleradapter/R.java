package com.lanvilix.recycleradapter;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
  public static final class dimen {
    public static final int item_touch_helper_max_drag_scroll_per_frame=0x7f07004d;
    public static final int item_touch_helper_swipe_escape_max_velocity=0x7f07004e;
    public static final int item_touch_helper_swipe_escape_velocity=0x7f07004f;
  }
  public static final class id {
    public static final int item_touch_helper_previous_elevation=0x7f0b0005;
  }
  public static final class attr {
    public static final int layoutManager=0x7f0100b4;
    public static final int reverseLayout=0x7f0100b6;
    public static final int spanCount=0x7f0100b5;
    public static final int stackFromEnd=0x7f0100b7;
  }
  public static final class styleable {
    /**
     * Attributes that can be used with a RecyclerView.
     * 
     * <p>
     * Includes the following attributes:</p>
     * <table><colgroup align="left" />
     * <colgroup align="left" />
     * <tr><th>Attribute</th><th>Description</th></tr>
     * <tr><td><code>{@link #RecyclerView_android_descendantFocusability android:descendantFocusability}</code></td><td></td></tr>
     * <tr><td><code>{@link #RecyclerView_android_orientation android:orientation}</code></td><td></td></tr>
     * <tr><td><code>{@link #RecyclerView_layoutManager layoutManager}</code></td><td></td></tr>
     * <tr><td><code>{@link #RecyclerView_reverseLayout reverseLayout}</code></td><td></td></tr>
     * <tr><td><code>{@link #RecyclerView_spanCount spanCount}</code></td><td></td></tr>
     * <tr><td><code>{@link #RecyclerView_stackFromEnd stackFromEnd}</code></td><td></td></tr>
     * </table>
     * @see #RecyclerView_android_descendantFocusability
     * @see #RecyclerView_android_orientation
     * @see #RecyclerView_layoutManager
     * @see #RecyclerView_reverseLayout
     * @see #RecyclerView_spanCount
     * @see #RecyclerView_stackFromEnd
     */
    public static final int[] RecyclerView = {
      0x010100c4, 0x010100f1, 0x7f0100b4, 0x7f0100b5,
      0x7f0100b6, 0x7f0100b7
    };
    /**
     * <p>This symbol is the offset where the {@link android.R.attr#orientation}
     * attribute's value can be found in the {@link #RecyclerView} array.
     *
     * @attr name android:orientation
     */
    public static final int RecyclerView_android_orientation = 0x00000000;
    /**
     * <p>This symbol is the offset where the {@link android.R.attr#descendantFocusability}
     * attribute's value can be found in the {@link #RecyclerView} array.
     *
     * @attr name android:descendantFocusability
     */
    public static final int RecyclerView_android_descendantFocusability = 0x00000001;
    /**
     * <p>This symbol is the offset where the {@link R.attr#layoutManager}
     * attribute's value can be found in the {@link #RecyclerView} array.
     */
    public static final int RecyclerView_layoutManager = 2;
    /**
     * <p>This symbol is the offset where the {@link R.attr#reverseLayout}
     * attribute's value can be found in the {@link #RecyclerView} array.
     */
    public static final int RecyclerView_reverseLayout = 4;
    /**
     * <p>This symbol is the offset where the {@link R.attr#spanCount}
     * attribute's value can be found in the {@link #RecyclerView} array.
     */
    public static final int RecyclerView_spanCount = 3;
    /**
     * <p>This symbol is the offset where the {@link R.attr#stackFromEnd}
     * attribute's value can be found in the {@link #RecyclerView} array.
     */
    public static final int RecyclerView_stackFromEnd = 5;
  };
};
