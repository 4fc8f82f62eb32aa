/*
 * Confirmation dialog for disconnecting. Yes clears the stored user through the injected
 * RealmService and then sends a local broadcast asking the home screen to switch to its
 * not-connected state with its back stack cleared. Cancel only closes the dialog. Injection
 * happens in onCreate, which the fragment lifecycle runs before onCreateDialog builds the buttons
 * that use realmService.
 */
package ml.malitel.malitelandroidapp.ui.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import javax.inject.Inject;

import ml.malitel.malitelandroidapp.MainActivity;
import ml.malitel.malitelandroidapp.MalitelApplication;
import ml.malitel.malitelandroidapp.R;
import ml.malitel.malitelandroidapp.model.realm.RealmService;

public class DisconnectDisconnectDialogFragment extends DialogFragment {
  
	@Inject
	RealmService realmService;
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    
		// Fills realmService, which the Yes handler needs; without it, clicking Yes fails.
		MalitelApplication.get(getActivity()).getAppComponent().inject(this);
	}

	@Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Use the Builder class for convenient dialog construction
    	AlertDialog.Builder builder = null;
    	
    	// Build theme for specific version
    	if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
    	    // On API 21 and later the Material light alert theme is applied; older devices get the
    	    // builder's default theme.
    	    builder = new AlertDialog.Builder(getActivity(), android.R.style.Theme_Material_Light_Dialog_Alert);
    	} else {
    		builder = new AlertDialog.Builder(getActivity());
    	}
    	
    	// Add title and message
        builder.setMessage(R.string.dialog_fire_disconnect)
               .setTitle(R.string.dialog_title_disconnect);
        
        // Add action buttons
        builder.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
						// The user is cleared before the broadcast is sent, so anything reacting
						// to it already sees the disconnected state.
						public void onClick(DialogInterface dialog, int id) {
					// Clear information
					realmService.clearUser();
					
					// Send notification to update home panel
					Intent intent = new Intent(MainActivity.CHANGE_HOME_NOT_CONNECTED_ACTION);
					// Set to true so the receiver is told to clear the back stack as well.
					intent.putExtra(MainActivity.CHANGE_HOME_CLEAR_BACKSTACK_EXTRA, true);
					// LocalBroadcastManager delivers only to receivers registered in this app's
					// process.
					LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
				}
		          })
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                	         public void onClick(DialogInterface dialog, int id) {
                	                 // Cancels the dialog shown by this fragment, which also
                	                 // closes it.
                	                 DisconnectDisconnectDialogFragment.this.getDialog().cancel();
                	}
                });
        // Create the AlertDialog object and return it
        return builder.create();
    }
}
