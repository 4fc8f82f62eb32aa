/*
 * View contract the presenter drives: show a list of category children, or act on a USSD string.
 */
package ml.malitel.malitelandroidapp.shortcut.view;

import android.content.Context;

import java.util.List;

import ml.malitel.malitelandroidapp.base.BaseView;
import ml.malitel.malitelandroidapp.model.entity.CategoryChildren;

public interface ShortcutMvpView extends BaseView {
    void showShortcuts(List<CategoryChildren> categoryChildren);
    void triggerUSSDShortcut(String ussd);

    /**
     * Null-object view in which every method does nothing and getContext returns null, so a
     * presenter can call it safely before a real view attaches.
     */
    class EmptyRecycleView implements ShortcutMvpView {
        @Override
        public Context getContext() {
            return null;
        }

        @Override
        public void showShortcuts(List<CategoryChildren> categoryChildren) {

        }

        @Override
        public void triggerUSSDShortcut(String ussd) {

        }
    }
}
