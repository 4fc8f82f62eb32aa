/*
 * Shows a list of Realm categories in a RecyclerView, each row with the category name and a
 * picture loaded by Glide. The constructor gets its Context injected from the application
 * component, so the context passed in must be a FragmentActivity whose application is a
 * MalitelApplication. setCategorys swaps the list and redraws every row, and onChange does the
 * same when the adapter is registered as a Realm listener. Row taps report the category id to the
 * listener given to setOnCategoryClickListener.
 */
package ml.malitel.malitelandroidapp.category;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import io.realm.RealmChangeListener;
import io.realm.RealmList;

import javax.inject.Inject;

import ml.malitel.malitelandroidapp.MalitelApplication;
import ml.malitel.malitelandroidapp.R;
import ml.malitel.malitelandroidapp.model.entity.Category;

public class CategoryListAdapter extends RecyclerView.Adapter<CategoryListAdapter.ViewHolder> implements RealmChangeListener {
    private RealmList<Category> mCategorys;
    @Inject
    Context mContext;
    private OnCategoryClickListener mOnCategoryClickListener;

    public CategoryListAdapter(Context context) {
        // The constructor argument is used only to reach the application; Glide uses the injected
        // mContext.
        MalitelApplication application = (MalitelApplication) ((FragmentActivity) context).getApplication();
        application.getAppComponent().inject(this);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.
                from(parent.getContext()).
                inflate(R.layout.item_mobicash, parent, false);

        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final Category category = mCategorys.get(position);
        holder.mTextTitle.setText(category.getName());
        // Every category must have a non-null picture, because its url is read directly; the
        // placeholder shows while the image loads.
        Glide.with(mContext).load(category.getPicture().getUrl()).placeholder(R.drawable.placeholder).into(holder.mImageIcon);
        // Each bind sets a new listener, so a recycled row reports the id of the category it now
        // shows.
        holder.mLayoutItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored until a listener has been set.
                if (mOnCategoryClickListener != null)
                    mOnCategoryClickListener.onCategoryClick(category.getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        // Before setCategorys is called, the list is null and the adapter reports zero rows.
        if (mCategorys != null)
            return mCategorys.size();

        return 0;
    }

    @Override
    public void onChange(Object o) {
        // Redraws every row, because the Realm change details are not examined.
        notifyDataSetChanged();
    }

    public void setOnCategoryClickListener(OnCategoryClickListener listener) {
        this.mOnCategoryClickListener = listener;
    }

    public void setCategorys(RealmList<Category> categorys) {
        this.mCategorys = categorys;
        notifyDataSetChanged();
    }

    /**
     * View Holder class for the adapter
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.layout_item_container)
        LinearLayout mLayoutItem;
        @BindView(R.id.text_title)
        TextView mTextTitle;
        @BindView(R.id.image_icon)
        ImageView mImageIcon;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }

    }

    public interface OnCategoryClickListener {
        void onCategoryClick(long categoryId);
    }
}
