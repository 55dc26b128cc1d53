/*
 * Edits the logged-in user's profile, including text fields, gender, region, cover and avatar.
 * onCreate fills the bound layout from the stored account, and onStart requests region data for
 * the location spinner. The image picker returns chosen files through onActivityResult into
 * coverPath and avatarPath. The submit menu item calls save, which runs both uploads and the
 * account update in parallel and reports them to SaveAccountSubscriber on the main thread.
 */
package com.bravilin.settings;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import com.bravilin.App;
import com.bravilin.R;
import com.bravilin.api.CommentApi;
import com.bravilin.base.BaseActivity;
import com.bravilin.databinding.ActivityEditAccountBinding;
import com.bravilin.entity.LoginInfo;
import com.bravilin.entity.Region;
import com.bravilin.entity.UserEntity;
import com.bravilin.utils.ImageLoader;
import com.bravilin.utils.ServiceUtils;
import com.bravilin.utils.UploadRequest;
import com.bravilin.images.ImagePickerActivity;

import java.io.File;
import java.util.ArrayList;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EditAccountActivity extends BaseActivity implements View.OnClickListener {

    ActivityEditAccountBinding binding;
    UserEntity account;
    /**
     * Province and city are split from the stored region string; both stay null unless it splits
     * into exactly two parts.
     */
    String province;
    String city;
    private ImageView coverImage;
    private String coverPath;
    private ImageView avatarImage;
    private String avatarPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LoginInfo user = (LoginInfo) ((App) getApplication()).getAccountStore().getAccount().get();
        account = user != null ? user.getUser() : null;

        // Without a stored account the screen closes; the else branch keeps any view setup from
        // running, so binding stays null.
        if (account == null)
            finish();
        else {
            binding = (ActivityEditAccountBinding) DataBindingUtil.setContentView(this, R.layout.activity_edit_account);

            binding.location.setOnItemSelectedListener(new ProvinceSelectedListener(this));
            coverImage = binding.cover;
            binding.editCover.setOnClickListener(this);

            avatarImage = binding.avatar;
            binding.avatar.setOnClickListener(this);

            String gender = account.getGender();
            if (!TextUtils.isEmpty(gender)) {
                // Only the exact string 男 checks the boy button; any other non-empty value checks
                // girl, and an empty one leaves both unchecked.
                if ("男".equals(gender))
                    binding.gender.check(R.id.boy);
                else
                    binding.gender.check(R.id.girl);
            }

            String region = account.getRegion();

            if (region != null) {
                String[] items = region.split(",");
                // A region like A,B gives province A and city B; one part or more than two leaves
                // both fields unset.
                if (items.length == 2) {
                    province = items[0];
                    city = items[1];
                }
            }

            binding.setUser(account);

            // Cover and avatar fall back to the account values with size suffixes appended, e.g. a
            // cover value X loads X_h580.jpg.
            if (!TextUtils.isEmpty(coverPath)) {
                ImageLoader.loadCover(coverImage, coverPath, R.drawable.head_default);
            } else {
                ImageLoader.loadCover(coverImage, account.getCover() + "_h580.jpg", R.drawable.head_default);
            }

            if (!TextUtils.isEmpty(avatarPath)) {
                ImageLoader.loadAvatar(avatarImage, avatarPath, R.drawable.head_default);
            } else {
                ImageLoader.loadAvatar(avatarImage, account.getAvatar() + "_200x200.jpg", R.drawable.head_default);
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so region data is requested again each time the screen returns;
        // ProvinceListSubscriber receives it.
        ServiceUtils.request(this, ServiceUtils.create(this, CommentApi.class).load(0L))
                .subscribe(new ProvinceListSubscriber(this, this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_submit, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = true;
        switch (item.getItemId()) {
            case R.id.menu_submit:
                save();
                break;
            default:
                handled = super.onOptionsItemSelected(item);
                break;
        }
        return handled;
    }

    private void save() {
        String nickName = binding.nickName.getText().toString().trim();
        String desc = binding.describe.getText().toString().trim();

        Object selectedItem = binding.location.getSelectedItem();
        Object item0 = binding.location2.getSelectedItem();

        String region;

        // Both spinners must hold Region objects, for instance after the lists load; otherwise the
        // stored region is sent unchanged. The new value uses the same comma form that onCreate
        // splits.
        if ((selectedItem instanceof Region) && (item0 instanceof Region)) {
            region = ((Region) selectedItem).getName()
                    + "," + ((Region) item0).getName();
        } else {
            region = account.getRegion();
        }

        // merge subscribes to all three at once, each on the io scheduler, so the work runs in
        // parallel and results arrive in any order; the first error ends the whole stream.
        Observable.merge(
                Observable.create(new UploadRequest.CoverUpload(this, coverPath))
                        .map(new CoverUploadFunc(this))
                        .subscribeOn(Schedulers.io()),
                Observable.create(new UploadRequest.AvatarUpload(this, avatarPath))
                        .map(new AvatarUploadFunc(this))
                        .subscribeOn(Schedulers.io()),
                ServiceUtils.create(this, CommentApi.class).updateAccount(nickName, binding.gender.getCheckedRadioButtonId() == R.id.boy ? "男" : "女", desc, region)
                        .subscribeOn(Schedulers.io())
        )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SaveAccountSubscriber(this, this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.edit_cover: {
                Intent getImageIntent = new Intent(this, ImagePickerActivity.class);
                getImageIntent.putExtra("extra_max_count", 1);
                // Request code 11 marks a cover pick and 12 an avatar pick; onActivityResult
                // switches on them, and both ask the picker for at most one image.
                startActivityForResult(getImageIntent, 11);
                break;
            }
            case R.id.avatar: {
                Intent getImageIntent = new Intent(this, ImagePickerActivity.class);
                getImageIntent.putExtra("extra_max_count", 1);
                startActivityForResult(getImageIntent, 12);
                break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 11: {
                    // Only the first returned path is used, turned into a file URI and shown at
                    // once; an empty or absent list keeps the previous choice.
                    ArrayList<String> uris = data.getStringArrayListExtra("extra_selected");
                    if (uris != null && uris.size() > 0) {
                        coverPath = Uri.fromFile(new File(uris.get(0))).toString();
                        ImageLoader.showCover(coverImage, coverPath);
                    }
                    break;
                }
                case 12: {
                    ArrayList<String> uris = data.getStringArrayListExtra("extra_selected");
                    if (uris != null && uris.size() > 0) {
                        avatarPath = Uri.fromFile(new File(uris.get(0))).toString();
                        ImageLoader.showAvatar(avatarImage, avatarPath);
                    }
                    break;
                }
            }
        }
    }

    private void loadUser(long uid) {
        ServiceUtils.request(this, ServiceUtils.create(this, CommentApi.class).load(uid))
                .subscribe(new CityListSubscriber(this, this));
    }
}
