/*
 * Shared engine of the form fragments. onCreateView collects the EditTexts from ll_form_fields and
 * one button per part name from ll_form_files. onClick either opens the document picker for a file
 * button or, for Submit, checks that every file is picked, the connection and the fields, then
 * reads each file into a multipart part and calls the subclass's send. onActivityResult stores
 * each picked Uri at the index used as its request code. Field order in the layout is the order of
 * the texts array that send indexes.
 */
package smart.money.fi.main_smartr_moeny.fragment;

import android.app.Activity;
import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;

import smart.money.fi.main_smartr_moeny.NetworkManager.APIClient;
import smart.money.fi.main_smartr_moeny.NetworkManager.APIInterface;
import smart.money.fi.main_smartr_moeny.R;
import smart.money.fi.main_smartr_moeny.Retro_model.Login_model;
import smart.money.fi.main_smartr_moeny.Util.AnswerCallback;
import smart.money.fi.main_smartr_moeny.Util.ConnectionDetector;
import smart.money.fi.main_smartr_moeny.Util.Utility;

/**
 * The forms of the pages and tabs: text fields in ll_form_fields, in the order the call sends
 * them, and, for the upload forms, a button in ll_form_files for each file, picked through the
 * system document picker. Submit checks every field and file, sends them, and shows the answer.
 */
public abstract class Fragment_Form extends Fragment implements View.OnClickListener {

    /**
     * Indexed in the child order of ll_form_fields; send depends on that order.
     */
    EditText[] fields;
    Button[] fileButtons;
    /**
     * One slot per part name, null until a document is picked for it; index i pairs with
     * fileButtons[i] and partNames[i].
     */
    Uri[] files;
    String[] partNames;
    ProgressDialog pd;

    /**
     * The layout, and the part name of each file, in the order of the file buttons.
     */
    abstract int layout();

    /**
     * Returns the part names, for example {"signature", "photo", "document"}; its length sets how
     * many file buttons and file slots there are.
     */
    abstract String[] partNames();

    /**
     * Builds the call from the files' parts, their names as text parts and the fields' texts.
     */
    abstract Call<Login_model> send(APIInterface api, MultipartBody.Part[] files, RequestBody[] names, String[] texts);

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(layout(), container, false);
        ViewGroup fieldGroup = (ViewGroup) v.findViewById(R.id.ll_form_fields);
        ViewGroup fileGroup = (ViewGroup) v.findViewById(R.id.ll_form_files);
        // Every child of ll_form_fields must be an EditText, or the cast below throws
        // ClassCastException.
        fields = new EditText[fieldGroup.getChildCount()];
        for (int i = 0; i < fields.length; i++) {
            fields[i] = (EditText) fieldGroup.getChildAt(i);
        }
        partNames = partNames();
        files = new Uri[partNames.length];
        fileButtons = new Button[partNames.length];
        for (int i = 0; i < fileButtons.length; i++) {
            // Only the first partNames.length children of ll_form_files are taken as file buttons.
            fileButtons[i] = (Button) fileGroup.getChildAt(i);
            fileButtons[i].setOnClickListener(this);
        }
        v.findViewById(R.id.bt_form_submit).setOnClickListener(this);
        pd = Utility.pleaseWait(getActivity());
        return v;
    }

    @Override
    public void onClick(View view) {
        for (int i = 0; i < fileButtons.length; i++) {
            if (view == fileButtons[i]) {
                Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("*/*");
                // The button's index is the request code, which is how onActivityResult knows
                // which slot the picked document fills.
                startActivityForResult(intent, i);
                return;
            }
        }
        // Files are checked before the connection and the fields, so the first unpicked file stops
        // Submit with its part name, for example "Please select photo".
        for (int i = 0; i < files.length; i++) {
            if (files[i] == null) {
                Toast.makeText(getActivity(), "Please select " + partNames[i], Toast.LENGTH_SHORT).show();
                return;
            }
        }
        if (!new ConnectionDetector(getActivity()).isConnected()) {
            Utility.toastView(getActivity(), "No internet connection");
        } else if (Utility.validate(fields)) {
            try {
                MultipartBody.Part[] parts = new MultipartBody.Part[files.length];
                RequestBody[] names = new RequestBody[files.length];
                // Each file gives two things: a form-data part under its part name, and its
                // display name as a separate text body, both at index i.
                for (int i = 0; i < files.length; i++) {
                    String name = fileName(files[i]);
                    parts[i] = MultipartBody.Part.createFormData(partNames[i], name, RequestBody.create(
                            MediaType.parse("application/octet-stream"), read(files[i])));
                    names[i] = text(name);
                }
                String[] texts = new String[fields.length];
                for (int i = 0; i < fields.length; i++) {
                    texts[i] = fields[i].getText().toString().trim();
                }
                // The dialog is shown only after every file has been read, so an IOException never
                // leaves it open.
                pd.show();
                send(APIClient.getClient().create(APIInterface.class), parts, names, texts)
                        .enqueue(new AnswerCallback(getActivity(), pd));
            } catch (IOException e) {
                Toast.makeText(getActivity(), "Could not read the file", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request codes at or above files.length, and cancelled picks, are ignored, so a slot
        // keeps its earlier choice.
        if (resultCode == Activity.RESULT_OK && data != null && requestCode < files.length) {
            files[requestCode] = data.getData();
            // The button shows the picked document's name in place of its label.
            fileButtons[requestCode].setText(fileName(data.getData()));
        }
    }

    static RequestBody text(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }

    /**
     * The texts as the multipart calls send them.
     */
    static RequestBody[] parts(String[] texts) {
        // Keeps the input order, so parts(s)[i] is the text of fields[i].
        RequestBody[] parts = new RequestBody[texts.length];
        for (int i = 0; i < texts.length; i++) {
            parts[i] = text(texts[i]);
        }
        return parts;
    }

    /**
     * Reads the whole document into memory, 8192 bytes at a time, until read reports no more
     * bytes.
     */
    byte[] read(Uri uri) throws IOException {
        InputStream in = getActivity().getContentResolver().openInputStream(uri);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        in.close();
        return out.toByteArray();
    }

    /**
     * The picked document's display name, or the last part of its address when the provider
     * gives none.
     */
    String fileName(Uri uri) {
        // Asks the content provider for the document's columns; a null cursor or a missing
        // DISPLAY_NAME column falls through to the path segment.
        Cursor cursor = getActivity().getContentResolver().query(uri, null, null, null, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst() && cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME) >= 0) {
                    return cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                }
            } finally {
                cursor.close();
            }
        }
        return uri.getLastPathSegment();
    }
}
