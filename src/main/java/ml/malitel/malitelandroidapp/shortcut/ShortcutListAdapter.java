/*
 * Adapter for a flat list of Mobicash children. setShortcuts replaces the list and redraws it.
 * Each bound row gets a click handler that chooses, by the child's type, between dialling its USSD
 * string and reporting its id. Both go through one listener, which is read at click time and so
 * can be set or replaced at any moment. With no list set, the adapter shows zero rows.
 */
package ml.malitel.malitelandroidapp.shortcut;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import javax.inject.Inject;

import ml.malitel.malitelandroidapp.MalitelApplication;
import ml.malitel.malitelandroidapp.R;
import ml.malitel.malitelandroidapp.model.entity.CategoryChildren;

/**
 * Shows Mobicash children by name. A child of type "Shortcut" dials its own USSD; any other child
 * reports its id so the listener opens the nested list.
 */
public class ShortcutListAdapter extends RecyclerView.Adapter<ShortcutListAdapter.ViewHolder> {
    private List<CategoryChildren> mShortcuts;
    /**
     * Filled from the app component in the constructor. The constructor's argument is used only to
     * reach the application and is not kept.
     */
    @Inject
    Context mContext;
    private OnShortcutClickListener mOnShortcutClickListener;

    /**
     * The context must be a FragmentActivity whose application is MalitelApplication.
     */
    public ShortcutListAdapter(Context context) {
        // Otherwise one of the two casts throws ClassCastException.
        MalitelApplication application = (MalitelApplication) ((FragmentActivity) context).getApplication();
        application.getAppComponent().inject(this);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mobicash, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Each rebind installs a new handler holding this position's child, so a recycled row
        // never acts on its previous child.
        final CategoryChildren child = mShortcuts.get(position);
        holder.mTextTitle.setText(child.getName());
        holder.mLayoutItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, taps do nothing.
                if (mOnShortcutClickListener == null) return;
                // Comparing from the constant side sends a null type to the else branch; for
                // example, type null reports the child's id.
                if ("Shortcut".equals(child.getType())) {
                    mOnShortcutClickListener.triggerUSSDShortcut(child.getUssd());
                } else {
                    mOnShortcutClickListener.onShortcutClick(child.getId());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Zero rows until setShortcuts supplies a list, and again if null is passed later.
        return mShortcuts != null ? mShortcuts.size() : 0;
    }

    public void setOnShortcutClickListener(OnShortcutClickListener listener) {
        this.mOnShortcutClickListener = listener;
    }

    /**
     * A plain List does not report its changes, so every call redraws.
     */
    public void setShortcuts(List<CategoryChildren> shortcuts) {
        // The list is kept by reference, so later changes the caller makes to it show only after
        // another notify.
        this.mShortcuts = shortcuts;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.layout_item_container)
        LinearLayout mLayoutItem;
        @BindView(R.id.text_title)
        TextView mTextTitle;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * onShortcutClick receives the id of a non-Shortcut child, and triggerUSSDShortcut receives a
     * Shortcut child's USSD string unchanged.
     */
    public interface OnShortcutClickListener {
        void onShortcutClick(long id);

        void triggerUSSDShortcut(String ussd);
    }
}
