/*
 * Binds the order-evaluation screen layout to typed view fields and routes clicks on ten rows to
 * one shared listener. A static id table and fixed tag slots let mapBindings fill a 35-slot array,
 * and the constructor casts that array into the fields. Setting a listener marks a dirty bit and
 * schedules a rebind. A later executeBindings pass attaches ten callbacks, each carrying a source
 * number from 1 to 10, but only on a full invalidation. A click enters _internalCallbackOnClick,
 * which reads the current listener at that moment and hands it the clicked view, so the listener
 * tells rows apart by the view.
 */
package com.lorridor.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nevermore.oceans.widget.RatingBar;
import com.lorridor.app.R;
import com.lorridor.app.ui.mine.viewmodel.MyOrdersOrderModel;

/**
 * Implementing OnClickListener.Listener lets each OnClickListener callback call back into this
 * object with its own source number, so no callback needs to hold the listener itself.
 */
public class ActivityEvaluationOrdersOrderBinding extends ViewDataBinding implements OnClickListener.Listener {
    
    /**
     * The layout has no included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 11 through 34 of the bindings array. Slots 0 to 10 are kept for the
     * root and the ten clickable rows, which mapBindings finds by tag rather than by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.top_bar_relative, 11);
        sViewsWithIds.put(R.id.iv_finish, 12);
        sViewsWithIds.put(R.id.tv_right, 13);
        sViewsWithIds.put(R.id.rb_jiedan_rate_one, 14);
        sViewsWithIds.put(R.id.tv_jiedan_rate_one, 15);
        sViewsWithIds.put(R.id.rb_jiedan_rate_two, 16);
        sViewsWithIds.put(R.id.tv_jiedan_rate_two, 17);
        sViewsWithIds.put(R.id.rb_jiedan_rate_three, 18);
        sViewsWithIds.put(R.id.tv_jiedan_rate_three, 19);
        sViewsWithIds.put(R.id.rb_jiedan_rate_four, 20);
        sViewsWithIds.put(R.id.tv_jiedan_rate_four, 21);
        sViewsWithIds.put(R.id.rb_jiedan_rate_five, 22);
        sViewsWithIds.put(R.id.tv_jiedan_rate_five, 23);
        sViewsWithIds.put(R.id.rb_pl_one, 24);
        sViewsWithIds.put(R.id.tv_pl_one, 25);
        sViewsWithIds.put(R.id.rb_pl_two, 26);
        sViewsWithIds.put(R.id.tv_pl_two, 27);
        sViewsWithIds.put(R.id.rb_pl_there, 28);
        sViewsWithIds.put(R.id.tv_pl_there, 29);
        sViewsWithIds.put(R.id.rb_pl_four, 30);
        sViewsWithIds.put(R.id.tv_pl_four, 31);
        sViewsWithIds.put(R.id.rb_pl_five, 32);
        sViewsWithIds.put(R.id.tv_pl_five, 33);
        sViewsWithIds.put(R.id.et_content, 34);
    }
    // views
    @NonNull
    public final EditText etContent;
    @NonNull
    public final ImageView ivFinish;
    @NonNull
    public final LinearLayout jiedanRatePeopleFive;
    @NonNull
    public final LinearLayout jiedanRatePeopleFour;
    @NonNull
    public final LinearLayout jiedanRatePeopleOne;
    @NonNull
    public final LinearLayout jiedanRatePeopleThere;
    @NonNull
    public final LinearLayout jiedanRatePeopleTwo;
    /**
     * Root LinearLayout at slot 0; in this class it is used only to clear its tag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final LinearLayout platformFive;
    @NonNull
    public final LinearLayout platformFour;
    @NonNull
    public final LinearLayout platformOne;
    @NonNull
    public final LinearLayout platformThere;
    @NonNull
    public final LinearLayout platformTwo;
    @NonNull
    public final RatingBar rbJiedanRateFive;
    @NonNull
    public final RatingBar rbJiedanRateFour;
    @NonNull
    public final RatingBar rbJiedanRateOne;
    @NonNull
    public final RatingBar rbJiedanRateThree;
    @NonNull
    public final RatingBar rbJiedanRateTwo;
    @NonNull
    public final RatingBar rbPlFive;
    @NonNull
    public final RatingBar rbPlFour;
    @NonNull
    public final RatingBar rbPlOne;
    @NonNull
    public final RatingBar rbPlThere;
    @NonNull
    public final RatingBar rbPlTwo;
    @NonNull
    public final RelativeLayout topBarRelative;
    @NonNull
    public final TextView tvJiedanRateFive;
    @NonNull
    public final TextView tvJiedanRateFour;
    @NonNull
    public final TextView tvJiedanRateOne;
    @NonNull
    public final TextView tvJiedanRateThree;
    @NonNull
    public final TextView tvJiedanRateTwo;
    @NonNull
    public final TextView tvPlFive;
    @NonNull
    public final TextView tvPlFour;
    @NonNull
    public final TextView tvPlOne;
    @NonNull
    public final TextView tvPlThere;
    @NonNull
    public final TextView tvPlTwo;
    @NonNull
    public final TextView tvRight;
    // variables
    @Nullable
    private MyOrdersOrderModel mModel;
    /**
     * Read at click time and never copied into the views, so replacing it affects the next click
     * even before a rebind pass runs.
     */
    @Nullable
    private View.OnClickListener mListener;
    /**
     * Bit 0x1 marks a listener change and 0x4 a full invalidation; any non-zero value means a pass
     * is pending. Starts at -1 (all bits set) until the constructor's invalidateAll replaces it
     * with 0x4.
     */
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback9;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback8;
    @Nullable
    private final View.OnClickListener mCallback7;
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback10;
    @Nullable
    private final View.OnClickListener mCallback3;

    public ActivityEvaluationOrdersOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 35 slots: slot 0 is the root, 1 to 10 are the clickable rows and 11 to 34 come from
        // sViewsWithIds. Only the tag-found views get setTag(null) below; views found by id keep
        // their tags.
        final Object[] bindings = mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds);
        this.etContent = (android.widget.EditText) bindings[34];
        this.ivFinish = (android.widget.ImageView) bindings[12];
        this.jiedanRatePeopleFive = (android.widget.LinearLayout) bindings[5];
        this.jiedanRatePeopleFive.setTag(null);
        this.jiedanRatePeopleFour = (android.widget.LinearLayout) bindings[4];
        this.jiedanRatePeopleFour.setTag(null);
        this.jiedanRatePeopleOne = (android.widget.LinearLayout) bindings[1];
        this.jiedanRatePeopleOne.setTag(null);
        this.jiedanRatePeopleThere = (android.widget.LinearLayout) bindings[3];
        this.jiedanRatePeopleThere.setTag(null);
        this.jiedanRatePeopleTwo = (android.widget.LinearLayout) bindings[2];
        this.jiedanRatePeopleTwo.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.platformFive = (android.widget.LinearLayout) bindings[10];
        this.platformFive.setTag(null);
        this.platformFour = (android.widget.LinearLayout) bindings[9];
        this.platformFour.setTag(null);
        this.platformOne = (android.widget.LinearLayout) bindings[6];
        this.platformOne.setTag(null);
        this.platformThere = (android.widget.LinearLayout) bindings[8];
        this.platformThere.setTag(null);
        this.platformTwo = (android.widget.LinearLayout) bindings[7];
        this.platformTwo.setTag(null);
        this.rbJiedanRateFive = (com.nevermore.oceans.widget.RatingBar) bindings[22];
        this.rbJiedanRateFour = (com.nevermore.oceans.widget.RatingBar) bindings[20];
        this.rbJiedanRateOne = (com.nevermore.oceans.widget.RatingBar) bindings[14];
        this.rbJiedanRateThree = (com.nevermore.oceans.widget.RatingBar) bindings[18];
        this.rbJiedanRateTwo = (com.nevermore.oceans.widget.RatingBar) bindings[16];
        this.rbPlFive = (com.nevermore.oceans.widget.RatingBar) bindings[32];
        this.rbPlFour = (com.nevermore.oceans.widget.RatingBar) bindings[30];
        this.rbPlOne = (com.nevermore.oceans.widget.RatingBar) bindings[24];
        this.rbPlThere = (com.nevermore.oceans.widget.RatingBar) bindings[28];
        this.rbPlTwo = (com.nevermore.oceans.widget.RatingBar) bindings[26];
        this.topBarRelative = (android.widget.RelativeLayout) bindings[11];
        this.tvJiedanRateFive = (android.widget.TextView) bindings[23];
        this.tvJiedanRateFour = (android.widget.TextView) bindings[21];
        this.tvJiedanRateOne = (android.widget.TextView) bindings[15];
        this.tvJiedanRateThree = (android.widget.TextView) bindings[19];
        this.tvJiedanRateTwo = (android.widget.TextView) bindings[17];
        this.tvPlFive = (android.widget.TextView) bindings[33];
        this.tvPlFour = (android.widget.TextView) bindings[31];
        this.tvPlOne = (android.widget.TextView) bindings[25];
        this.tvPlThere = (android.widget.TextView) bindings[29];
        this.tvPlTwo = (android.widget.TextView) bindings[27];
        this.tvRight = (android.widget.TextView) bindings[13];
        // setRootTag links the root view to this binding so the binding can be found again from
        // the view.
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback9 = new OnClickListener(this, 9);
        mCallback1 = new OnClickListener(this, 1);
        mCallback8 = new OnClickListener(this, 8);
        mCallback7 = new OnClickListener(this, 7);
        mCallback6 = new OnClickListener(this, 6);
        mCallback5 = new OnClickListener(this, 5);
        mCallback4 = new OnClickListener(this, 4);
        mCallback10 = new OnClickListener(this, 10);
        mCallback3 = new OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns instead of OR-ing, since 0x4 already covers every binding and older bits would
        // add nothing.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Schedules a later executeBindings pass rather than updating views here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means a setter or invalidateAll has marked work that executeBindings has
            // not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 maps to the listener and id 2 to the model. Any other id returns false, so the
        // caller learns this layout does not take it.
        if (1 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (2 == variableId) {
            setModel((com.lorridor.app.ui.mine.viewmodel.MyOrdersOrderModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable id 1, the same id setVariable uses for the
        // listener, has changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }
    /**
     * Only stores the model. It sets no dirty bit, requests no rebind, and executeBindings never
     * reads it.
     */
    public void setModel(@Nullable MyOrdersOrderModel Model) {
        this.mModel = Model;
    }
    @Nullable
    public MyOrdersOrderModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks this binding dirty.
        switch (localFieldId) {
        }
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setter that runs during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;
        // Callbacks are attached only when 0x4 is set. A listener change alone (0x1) needs no
        // work, because callbacks read mListener at click time. If the first pass has already run,
        // setListener leaves 0x1 and this block is skipped; if it has not, the flags are 0x5 and
        // the block runs once.
        if ((dirtyFlags & 0x4L) != 0) {

            this.jiedanRatePeopleFive.setOnClickListener(mCallback5);
            this.jiedanRatePeopleFour.setOnClickListener(mCallback4);
            // Source numbers follow row order: One is 1, Two is 2, There is 3, Four is 4 and Five
            // is 5. The platform rows One to Five then take 6 to 10.
            this.jiedanRatePeopleOne.setOnClickListener(mCallback1);
            this.jiedanRatePeopleThere.setOnClickListener(mCallback3);
            this.jiedanRatePeopleTwo.setOnClickListener(mCallback2);
            this.platformFive.setOnClickListener(mCallback10);
            this.platformFour.setOnClickListener(mCallback9);
            this.platformOne.setOnClickListener(mCallback6);
            this.platformThere.setOnClickListener(mCallback8);
            this.platformTwo.setOnClickListener(mCallback7);
        }
    }
    /**
     * Every case does the same thing with a snapshot of mListener: if it is non-null, it receives
     * the clicked view; a null listener makes the click a no-op. The sourceId only selects a case,
     * so the listener has to tell the ten rows apart by the view it gets.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener != null
        boolean listenerJavaLangObjectNull1 = false;
        // listener != null
        boolean listenerJavaLangObjectNull2 = false;
        // listener
        android.view.View.OnClickListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull3 = false;
        // listener != null
        boolean listenerJavaLangObjectNull4 = false;
        // listener != null
        boolean listenerJavaLangObjectNull5 = false;
        // listener != null
        boolean listenerJavaLangObjectNull6 = false;
        // listener
        android.view.View.OnClickListener listener1 = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull7 = false;
        // listener
        android.view.View.OnClickListener listener2 = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull8 = false;
        // listener
        android.view.View.OnClickListener listener3 = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull9 = false;
        // listener
        android.view.View.OnClickListener listener4 = mListener;
        // listener
        android.view.View.OnClickListener listener5 = mListener;
        // listener
        android.view.View.OnClickListener listener6 = mListener;



        // A sourceId outside 1 to 10 matches no case and the click is ignored.
        switch(sourceId) {
            case 2: {
                // listener != null
                listenerJavaLangObjectNull1 = (listener1) != (null);
                if (listenerJavaLangObjectNull1) {




                    listener1.onClick(callbackArg_0);
                }
                break;
            }
            case 9: {
                // listener != null
                listenerJavaLangObjectNull4 = (listener4) != (null);
                if (listenerJavaLangObjectNull4) {




                    listener4.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // listener != null
                listenerJavaLangObjectNull2 = (listener2) != (null);
                if (listenerJavaLangObjectNull2) {




                    listener2.onClick(callbackArg_0);
                }
                break;
            }
            case 8: {
                // listener != null
                listenerJavaLangObjectNull3 = (listener3) != (null);
                if (listenerJavaLangObjectNull3) {




                    listener3.onClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                // listener != null
                listenerJavaLangObjectNull5 = (listener5) != (null);
                if (listenerJavaLangObjectNull5) {




                    listener5.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                // listener != null
                listenerJavaLangObjectNull6 = (listener6) != (null);
                if (listenerJavaLangObjectNull6) {




                    listener6.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onClick(callbackArg_0);
                }
                break;
            }
            // Cases 4, 10 and 3 use the locals listener2, listener3 and listener4. Every local
            // holds the same mListener snapshot, so which local a case uses changes nothing.
            case 4: {
                // listener != null
                listenerJavaLangObjectNull7 = (listener2) != (null);
                if (listenerJavaLangObjectNull7) {




                    listener2.onClick(callbackArg_0);
                }
                break;
            }
            case 10: {
                // listener != null
                listenerJavaLangObjectNull8 = (listener3) != (null);
                if (listenerJavaLangObjectNull8) {




                    listener3.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // listener != null
                listenerJavaLangObjectNull9 = (listener4) != (null);
                if (listenerJavaLangObjectNull9) {




                    listener4.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    @NonNull
    public static ActivityEvaluationOrdersOrderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent and lets DataBindingUtil inflate the layout, which
        // yields this binding for the new root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEvaluationOrdersOrderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityEvaluationOrdersOrderBinding)DataBindingUtil.<ActivityEvaluationOrdersOrderBinding>inflate(inflater, com.lorridor.app.R.layout.activity_evaluation_orders_order, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityEvaluationOrdersOrderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEvaluationOrdersOrderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout params from a container, then passes
        // it through the tag check in bind.
        return bind(inflater.inflate(com.lorridor.app.R.layout.activity_evaluation_orders_order, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityEvaluationOrdersOrderBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEvaluationOrdersOrderBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/activity_evaluation_orders_order_0. A view from
        // another layout, or one whose getTag() is null, fails the equals and throws, and the
        // message includes the tag it actually found.
        if (!"layout/activity_evaluation_orders_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Each call builds a new binding, which schedules its own first pass from its constructor.
        return new ActivityEvaluationOrdersOrderBinding(bindingComponent, view);
    }
}
