/*
 * Reusable alert dialog. The newInstance overloads store its title, message, optional button
 * labels and an optional extra string in the argument bundle, and onCreateDialog reads them back.
 * A button click goes first to the host activity if it implements OnDialogButtonClickListener. If
 * the activity does not implement it or returns false, the click goes to each other fragment in
 * the activity's support fragment manager that implements it, stopping at the first that returns
 * true. The positive button always appears and falls back to the system "OK" label; the negative
 * button appears only when a label was given. getParam lets a handler tell dialogs apart.
 */
package ml.malitel.malitelandroidapp.ui.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.List;

import ml.malitel.malitelandroidapp.R;

/**
 * Used to display simple dialog windows.
 */
public class SimpleDialogFragment extends DialogFragment {
	
	/**
	 * Argument-bundle keys shared by newInstance, onCreateDialog and getParam.
	 */
	private static final String PARAM_TITLE = "PARAM_TITLE";
	
	private static final String PARAM_MESSAGE = "PARAM_MESSAGE";
	
	private static final String PARAM_POSITIVE = "PARAM_POSITIVE";
	
	private static final String PARAM_NEGATIVE = "PARAM_NEGATIVE";
	
	/**
	 * Holds a free caller string that handlers read back through getParam.
	 */
	private static final String PARAM_PARAM = "PARAM_PARAM";
	
	/**
	 * callback interface
	 */
	public interface OnDialogButtonClickListener {
		/**
		 * Returning true stops the click from being passed to any further listener.
		 */
		boolean onPositiveButtonClick(SimpleDialogFragment self);
		
		boolean onNegativeButtonClick(SimpleDialogFragment self);
	}
	
	/**
	 * 
	 * @param title
	 * @param message
	 * @return
	 */
	public static SimpleDialogFragment newInstance(String title, String message) {
		// With no labels the dialog shows only an "OK" positive button and no negative button.
		return newInstance(title, message, null, null);
	}
	
	/**
	 * 
	 * @param title
	 * @param message
	 * @param positiveButton
	 * @param negativeButton
	 * @return
	 */
	public static SimpleDialogFragment newInstance(String title, String message, String positiveButton, String negativeButton) {
		return newInstance(title, message, positiveButton, negativeButton, null);
	}
	
	/**
	 * 
	 * @param title
	 * @param message
	 * @param positiveButton
	 * @param negativeButton
	 * @param param
	 * @return
	 */
	public static SimpleDialogFragment newInstance(String title, String message, String positiveButton, String negativeButton, String param) {
		SimpleDialogFragment dialog = new SimpleDialogFragment();
		
		Bundle params = new Bundle();
		params.putString(PARAM_TITLE, title);
		params.putString(PARAM_MESSAGE, message);
		
		// Null labels are left out of the bundle, so getString later returns null and
		// onCreateDialog picks the defaults.
		if (positiveButton != null) {
			params.putString(PARAM_POSITIVE, positiveButton);
		}
		
		if (negativeButton != null) {
			params.putString(PARAM_NEGATIVE, negativeButton);
		}
		
		if (param != null) params.putString(PARAM_PARAM, param);
		
		dialog.setArguments(params);
		
		return dialog;
	}
	
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		super.onCreateDialog(savedInstanceState);
		
		AlertDialog.Builder builder;
                
                // Always uses the app's MaliTelAlertDialogStyle theme.
                builder = new AlertDialog.Builder(getActivity(), R.style.MaliTelAlertDialogStyle);
		Bundle params = getArguments();
		builder.setMessage(params.getString(PARAM_MESSAGE)) .setTitle(params.getString(PARAM_TITLE));
		
		String positiveButton = params.getString(PARAM_POSITIVE);
		builder.setPositiveButton(positiveButton == null ? getString(android.R.string.ok) : positiveButton,
					          new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				FragmentActivity activity = SimpleDialogFragment.this.getActivity();
						// The click is dropped if the fragment is no longer attached to an
						// activity.
						if (activity == null) return;
				
				if (activity instanceof OnDialogButtonClickListener) {
					if (((OnDialogButtonClickListener)activity).onPositiveButtonClick(SimpleDialogFragment.this)) {
						return;
					}
				}
				
				// Assumes the host is an AppCompatActivity; any other host makes this cast throw
				// ClassCastException.
				List<Fragment> fragments = ((AppCompatActivity)activity).getSupportFragmentManager().getFragments();
				for (Fragment fragment:fragments) {
					// The dialog itself is skipped, and fragments that do not implement the
					// listener are ignored.
					if (fragment != SimpleDialogFragment.this && fragment instanceof OnDialogButtonClickListener) {
						if (((OnDialogButtonClickListener)fragment).onPositiveButtonClick(SimpleDialogFragment.this)) {
							// The first fragment that returns true ends the dispatch, so later
							// fragments never see the click.
							break;
						}
					}
				}
			}
		});
		
		String negativeButtonLabel = params.getString(PARAM_NEGATIVE);
		// Without a label there is no negative button; dismissing the dialog any other way calls
		// no handler.
		if (negativeButtonLabel != null) {
			builder.setNegativeButton(negativeButtonLabel, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
					FragmentActivity activity = SimpleDialogFragment.this.getActivity();
							if (activity == null) return;
					
					if (activity instanceof OnDialogButtonClickListener) {
						if (((OnDialogButtonClickListener)activity).onNegativeButtonClick(SimpleDialogFragment.this)) {
							return;
						}
					}
                                                
					// Same dispatch order as the positive button, but calling
					// onNegativeButtonClick.
					List<Fragment> fragments = ((AppCompatActivity)activity).getSupportFragmentManager().getFragments();
					for (Fragment fragment:fragments) {
						if (fragment != SimpleDialogFragment.this && fragment instanceof OnDialogButtonClickListener) {
							if (((OnDialogButtonClickListener)fragment).onNegativeButtonClick(SimpleDialogFragment.this)) {
								break;
							}
						}
					}
				}
			});
		}
		
		// Create the AlertDialog object and return it
		return builder.create();
	}
	
	/**
	 * 
	 * @return the extra parameter passed to newInstance
	 */
	public String getParam() {
		// Returns null when newInstance was given no param; newInstance always sets the arguments
		// this reads.
		return getArguments().getString(PARAM_PARAM);
	}
        
}
