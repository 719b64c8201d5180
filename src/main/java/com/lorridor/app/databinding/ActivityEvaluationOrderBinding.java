/*
 * Binds the evaluation-order layout to Java fields and routes clicks on ten row containers to one
 * View.OnClickListener supplied from outside. Construction maps the inflated view tree into a
 * 35-slot array, stores typed references and creates ten numbered click callbacks. invalidateAll
 * then schedules the first executeBindings, which attaches those callbacks to the five
 * jiedanRatePeople rows and the five platform rows. Each click returns through
 * _internalCallbackOnClick with its callback number and is forwarded to whatever listener
 * mListener holds at that moment. The mDirtyFlags bit mask, guarded by synchronized(this), records
 * which inputs changed since the last executeBindings.
 */
package com.lorridor.app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lorridor.app.R;

public class ActivityEvaluationOrderBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because the layout pulls in no included layouts, so mapBindings has nothing to
     * resolve through it.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view resource id that is found by id to its slot in the bindings array. Slots 0 to
     * 10 are absent here because those views (root, jiedanRatePeople rows, platform rows) are
     * found by their layout tags. For example, R.id.et_content lands in slot 34, the highest slot,
     * which is why the constructor asks mapBindings for 35 entries.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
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
    public final android.widget.EditText etContent;
    @NonNull
    public final android.widget.ImageView ivFinish;
    /**
     * The five jiedanRatePeople and five platform containers are the only views this class changes
     * after construction: each receives a click callback in executeBindings.
     */
    @NonNull
    public final android.widget.LinearLayout jiedanRatePeopleFive;
    @NonNull
    public final android.widget.LinearLayout jiedanRatePeopleFour;
    @NonNull
    public final android.widget.LinearLayout jiedanRatePeopleOne;
    @NonNull
    public final android.widget.LinearLayout jiedanRatePeopleThere;
    @NonNull
    public final android.widget.LinearLayout jiedanRatePeopleTwo;
    /**
     * Slot 0 of the bindings array, the outermost LinearLayout of the layout.
     */
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout platformFive;
    @NonNull
    public final android.widget.LinearLayout platformFour;
    @NonNull
    public final android.widget.LinearLayout platformOne;
    @NonNull
    public final android.widget.LinearLayout platformThere;
    @NonNull
    public final android.widget.LinearLayout platformTwo;
    @NonNull
    public final com.nevermore.oceans.widget.RatingBar rbJiedanRateFive;
    @NonNull
    public final com.nevermore.oceans.widget.RatingBar rbJiedanRateFour;
    @NonNull
    public final com.nevermore.oceans.widget.RatingBar rbJiedanRateOne;
    @NonNull
    public final com.nevermore.oceans.widget.RatingBar rbJiedanRateThree;
    @NonNull
    public final com.nevermore.oceans.widget.RatingBar rbJiedanRateTwo;
    @NonNull
    public final com.nevermore.oceans.widget.RatingBar rbPlFive;
    @NonNull
    public final com.nevermore.oceans.widget.RatingBar rbPlFour;
    @NonNull
    public final com.nevermore.oceans.widget.RatingBar rbPlOne;
    @NonNull
    public final com.nevermore.oceans.widget.RatingBar rbPlThere;
    @NonNull
    public final com.nevermore.oceans.widget.RatingBar rbPlTwo;
    @NonNull
    public final android.widget.RelativeLayout topBarRelative;
    @NonNull
    public final android.widget.TextView tvJiedanRateFive;
    @NonNull
    public final android.widget.TextView tvJiedanRateFour;
    @NonNull
    public final android.widget.TextView tvJiedanRateOne;
    @NonNull
    public final android.widget.TextView tvJiedanRateThree;
    @NonNull
    public final android.widget.TextView tvJiedanRateTwo;
    @NonNull
    public final android.widget.TextView tvPlFive;
    @NonNull
    public final android.widget.TextView tvPlFour;
    @NonNull
    public final android.widget.TextView tvPlOne;
    @NonNull
    public final android.widget.TextView tvPlThere;
    @NonNull
    public final android.widget.TextView tvPlTwo;
    @NonNull
    public final android.widget.TextView tvRight;
    // variables
    @Nullable
    private android.view.View.OnClickListener mListener;
    @Nullable
    private com.lorridor.app.ui.mine.viewmodel.MyPublishOrderViewModel mModel;
    /**
     * Each mCallbackNN wraps this binding with a fixed number from 1 to 10, and that number is the
     * sourceId that _internalCallbackOnClick switches on. The NN suffix is not that number:
     * mCallback39 carries 1 and mCallback48 carries 10.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;
    /**
     * Starts with every bit set, so hasPendingBindings reports pending work even before the
     * constructor's invalidateAll narrows the mask to 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Expects a root whose tag marks it as this layout; bind checks that tag before calling here.
     * The 0 passed to super means the binding observes no observable fields, which is why
     * onFieldChange can always return false.
     */
    public ActivityEvaluationOrderBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills a 35-slot array: tagged views go to slots 0 to 10, and views whose ids are listed
        // in sViewsWithIds go to the slots given there. Each cast below relies on the layout
        // holding a view of that exact type at that slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds);
        this.etContent = (android.widget.EditText) bindings[34];
        this.ivFinish = (android.widget.ImageView) bindings[12];
        this.jiedanRatePeopleFive = (android.widget.LinearLayout) bindings[5];
        // Clearing the tag on each tagged view removes the layout marker used for mapping and
        // leaves the tag free for other code. Views found by id keep their tags untouched.
        this.jiedanRatePeopleFive.setTag(null);
        this.jiedanRatePeopleFour = (android.widget.LinearLayout) bindings[4];
        this.jiedanRatePeopleFour.setTag(null);
        this.jiedanRatePeopleOne = (android.widget.LinearLayout) bindings[1];
        this.jiedanRatePeopleOne.setTag(null);
        this.jiedanRatePeopleThere = (android.widget.LinearLayout) bindings[3];
        this.jiedanRatePeopleThere.setTag(null);
        this.jiedanRatePeopleTwo = (android.widget.LinearLayout) bindings[2];
        this.jiedanRatePeopleTwo.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        // Stores this binding on the root view so DataBindingUtil can later return it for that
        // view.
        setRootTag(root);
        // listeners
        mCallback39 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // The order in which callbacks are created does not matter; only the number given to each
        // one decides which case of _internalCallbackOnClick handles it.
        mCallback43 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback42 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback44 = new android.databinding.generated.callback.OnClickListener(this, 6);
        mCallback40 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback41 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback47 = new android.databinding.generated.callback.OnClickListener(this, 9);
        mCallback48 = new android.databinding.generated.callback.OnClickListener(this, 10);
        mCallback45 = new android.databinding.generated.callback.OnClickListener(this, 7);
        mCallback46 = new android.databinding.generated.callback.OnClickListener(this, 8);
        // Marks the one-time listener wiring as dirty and schedules the first executeBindings, so
        // click handling is active only after that pass runs.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x4, the bit tied to no variable in the flag mapping and the
     * only bit executeBindings acts on. The next pass therefore re-attaches the ten click
     * callbacks.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reads mDirtyFlags under the same lock the setters use, so a bit set on another thread is
     * seen; any nonzero bit counts as pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by variable id: 1 goes to setListener, 2 to setModel, and any other id returns
     * false so the caller knows this layout has no such variable. A value of the wrong type for id
     * 1 or 2 fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (2 == variableId) {
            setModel((com.lorridor.app.ui.mine.viewmodel.MyPublishOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * _internalCallbackOnClick reads the new listener at click time, so it takes effect on the
     * next click even though the 0x1 bit set here changes no view in executeBindings. Passing null
     * makes later clicks do nothing.
     */
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change observers of this binding that variable 1 changed, then
        // requests a rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public android.view.View.OnClickListener getListener() {
        return mListener;
    }
    /**
     * Only stores the reference: unlike setListener, it sets no dirty bit, sends no notification
     * and requests no rebind.
     */
    public void setModel(@Nullable com.lorridor.app.ui.mine.viewmodel.MyPublishOrderViewModel Model) {
        this.mModel = Model;
    }
    @Nullable
    public com.lorridor.app.ui.mine.viewmodel.MyPublishOrderViewModel getModel() {
        return mModel;
    }

    /**
     * No observable fields are registered (super received 0), so no field change can require a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Snapshots and clears the dirty bits under the lock, then works on the snapshot. Bits set by
     * another thread during this pass therefore stay for the next pass instead of being lost. Only
     * bit 0x4 leads to work: after setListener alone the snapshot is 0x1 and no view is touched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;
        // Pairs each container with its callback: jiedanRatePeopleOne to Five get numbers 1 to 5
        // and platformOne to Five get 6 to 10, so a click on platformTwo arrives as sourceId 7.
        if ((dirtyFlags & 0x4L) != 0) {

            this.jiedanRatePeopleFive.setOnClickListener(mCallback43);
            this.jiedanRatePeopleFour.setOnClickListener(mCallback42);
            this.jiedanRatePeopleOne.setOnClickListener(mCallback39);
            this.jiedanRatePeopleThere.setOnClickListener(mCallback41);
            this.jiedanRatePeopleTwo.setOnClickListener(mCallback40);
            this.platformFive.setOnClickListener(mCallback48);
            this.platformFour.setOnClickListener(mCallback47);
            this.platformOne.setOnClickListener(mCallback44);
            this.platformThere.setOnClickListener(mCallback46);
            this.platformTwo.setOnClickListener(mCallback45);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    // Despite its name, this flag is true when a listener is present. Reading mListener once into
    // a local means a concurrent setListener(null) between the check and the call cannot cause a
    // NullPointerException.
    boolean listenerIsNull = false;
    // localize variables for thread safety
    // listener
    android.view.View.OnClickListener listener = mListener;
    // listener != null
    listenerIsNull = listener != null;
        // Cases 1 to 10 all do the same thing: they pass the clicked view to the listener. The
        // sourceId tells which container fired only to this method; the listener must inspect the
        // view it receives. An unknown sourceId matches no case and is ignored.
        switch(sourceId)
        {
            case 1: {
                // listener
                if (listenerIsNull) {
                    listener.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // listener
                if (listenerIsNull) {
                    listener.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // listener
                if (listenerIsNull) {
                    listener.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // listener
                if (listenerIsNull) {
                    listener.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // listener
                if (listenerIsNull) {
                    listener.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                // listener
                if (listenerIsNull) {
                    listener.onClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                // listener
                if (listenerIsNull) {
                    listener.onClick(callbackArg_0);
                }
                break;
            }
            case 8: {
                // listener
                if (listenerIsNull) {
                    listener.onClick(callbackArg_0);
                }
                break;
            }
            case 9: {
                // listener
                if (listenerIsNull) {
                    listener.onClick(callbackArg_0);
                }
                break;
            }
            case 10: {
                // listener
                if (listenerIsNull) {
                    listener.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

    /**
     * Uses the default binding component and delegates to the four-argument overload.
     */
    @NonNull
    public static ActivityEvaluationOrderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Lets DataBindingUtil inflate the layout into the optional parent and create the binding,
     * attaching the view only when attachToRoot is true. The cast assumes the layout resolves to
     * this class.
     */
    @NonNull
    public static ActivityEvaluationOrderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityEvaluationOrderBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.lorridor.app.R.layout.activity_evaluation_order, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityEvaluationOrderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so the root's layout parameters from the XML
     * are not resolved against a parent. It then binds through the tag check in bind.
     */
    @NonNull
    public static ActivityEvaluationOrderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.lorridor.app.R.layout.activity_evaluation_order, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityEvaluationOrderBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Accepts only a view whose tag equals this layout's marker string. Any other tag, or none,
     * raises a RuntimeException naming the tag found. Each call creates a new binding for the
     * view.
     */
    @NonNull
    public static ActivityEvaluationOrderBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_evaluation_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityEvaluationOrderBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
