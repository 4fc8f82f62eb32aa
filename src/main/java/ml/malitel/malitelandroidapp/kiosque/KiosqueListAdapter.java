/*
 * RecyclerView adapter over a RealmList of SMSShortcut nodes. setNodes swaps the list and
 * refreshes, each row shows a node's name, and a tap on the row's container passes that node's id
 * to the registered OnCategoryClickListener. The Context field is filled from the application's
 * Dagger component in the constructor.
 */
package ml.malitel.malitelandroidapp.kiosque;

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

import io.realm.RealmList;

import javax.inject.Inject;

import ml.malitel.malitelandroidapp.MalitelApplication;
import ml.malitel.malitelandroidapp.R;
import ml.malitel.malitelandroidapp.model.entity.SMSShortcut;

/**
 * Shows SMS shortcut nodes by name; a tap reports the node's id to the listener.
 */
public class KiosqueListAdapter extends RecyclerView.Adapter<KiosqueListAdapter.ViewHolder> {
    /**
     * Null until setNodes is called, and getItemCount reports zero rows in that state.
     */
    private RealmList<SMSShortcut> mNodes;
    @Inject
    Context mContext;
    private OnCategoryClickListener mOnCategoryClickListener;

    /**
     * The context must be a FragmentActivity whose application is MalitelApplication.
     */
    public KiosqueListAdapter(Context context) {
        // The cast fails with ClassCastException for any other context, for example an application
        // context.
        MalitelApplication application = (MalitelApplication) ((FragmentActivity) context).getApplication();
        application.getAppComponent().inject(this);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows use the item_mobicash layout, and ViewHolder binds its views with ButterKnife.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mobicash, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // The node is captured by the click listener, so a tap reports the node bound at that
        // time; a rebind replaces the listener.
        final SMSShortcut node = mNodes.get(position);
        holder.mTextTitle.setText(node.getName());
        holder.mLayoutItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps before a listener is set are ignored.
                if (mOnCategoryClickListener != null)
                    mOnCategoryClickListener.onNodeClick(node.getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mNodes != null ? mNodes.size() : 0;
    }

    public void setOnCategoryClickListener(OnCategoryClickListener listener) {
        this.mOnCategoryClickListener = listener;
    }

    public void setNodes(RealmList<SMSShortcut> nodes) {
        // Replaces any previous list and redraws all rows.
        this.mNodes = nodes;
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

    public interface OnCategoryClickListener {
        void onNodeClick(long id);
    }
}
