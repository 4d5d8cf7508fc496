/*
 * Holds one blog post row and turns taps on it into navigation or sharing. The constructor looks
 * up the row's views and registers itself as click listener on the row, its read-more area and its
 * share area, but only when the adapter's showLoader is false at creation. onClick requires the
 * adapter's clickListener to be a BlogFragment and reads post data from that fragment's categories
 * list by adapter position, so that list must keep the same order as the adapter's rows. Taps on
 * read-more or the row open PostDetailsFragment; the share area sends title, link and, when
 * present, the row image through a chooser.
 */
package com.customer.sdpay.Adapters;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.customer.sdpay.Fragments.BlogFragment;
import com.customer.sdpay.Fragments.PostDetailsFragment;
import com.customer.sdpay.Model.GetPostByCategoryModel;
import com.customer.sdpay.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class PostViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public TextView titleView;
    public TextView excerptView;
    public LinearLayout formLayout;
    public final PostAdapter adapter;
    public TextView authorView;
    public TextView categoryView;
    public ImageView imageView;
    public CardView cardView;

    public PostViewHolder(PostAdapter postAdapter, View view) {
        super(view);
        this.adapter = postAdapter;
        // When showLoader is true, no view is looked up and no click listener is set, so the view
        // fields stay null.
        if (!postAdapter.showLoader) {
            this.titleView = (TextView) view.findViewById(R.id.txttitle);
            this.excerptView = (TextView) view.findViewById(R.id.txtpost);
            this.imageView = (ImageView) view.findViewById(R.id.imgpost);
            LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.llshare);
            LinearLayout linearLayout2 = (LinearLayout) view.findViewById(R.id.llreadmore);
            this.authorView = (TextView) view.findViewById(R.id.txtauthorname);
            this.cardView = (CardView) view.findViewById(R.id.card_item);
            this.formLayout = (LinearLayout) view.findViewById(R.id.llform);
            TextView textView = (TextView) view.findViewById(R.id.txttype);
            TextView textView2 = (TextView) view.findViewById(R.id.edtname);
            TextView textView3 = (TextView) view.findViewById(R.id.edtdate);
            this.categoryView = (TextView) view.findViewById(R.id.txtcatname);
            TextView textView4 = (TextView) view.findViewById(R.id.edtdeathdate);
            TextView textView5 = (TextView) view.findViewById(R.id.edtshakhgam);
            TextView textView6 = (TextView) view.findViewById(R.id.edtmosad);
            TextView textView7 = (TextView) view.findViewById(R.id.edtpiyar);
            TextView textView8 = (TextView) view.findViewById(R.id.edtsarnamu);
            TextView textView9 = (TextView) view.findViewById(R.id.edtcontact);
            ImageView imageView = (ImageView) view.findViewById(R.id.imgpic);
            // One listener serves all three views; onClick tells them apart by view id.
            view.setOnClickListener(this);
            linearLayout2.setOnClickListener(this);
            linearLayout.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        PostClickListener access$300 = this.adapter.clickListener;
        if (access$300 != null) {
            int adapterPosition = getAdapterPosition();
            // NO_POSITION means the row is no longer tied to an adapter item, e.g. after a removal
            // before the next layout, so the tap is ignored instead of indexing the list with -1.
            if (adapterPosition == RecyclerView.NO_POSITION) {
                return;
            }
            BlogFragment blogFragment = (BlogFragment) access$300;
            switch (view.getId()) {
                case R.id.llreadmore:
                // Any id other than llshare, including the row itself, falls into this branch.
                default:
                    PostDetailsFragment postDetailsFragment = new PostDetailsFragment(((GetPostByCategoryModel) blogFragment.categories.get(adapterPosition)).getId(), blogFragment.searchText);
                    FragmentManager supportFragmentManager = blogFragment.getActivity().getSupportFragmentManager();
                    supportFragmentManager.getClass();
                    androidx.fragment.app.FragmentTransaction aVar = supportFragmentManager.beginTransaction();
                    // Putting the transaction on the back stack lets Back return to the post list;
                    // the detail fragment gets the post id and the fragment's searchText.
                    aVar.addToBackStack("myfragment");
                    aVar.replace(R.id.content_frame, postDetailsFragment, (String) null);
                    aVar.commit();
                    return;
                case R.id.llshare:
                    String valueOf = String.valueOf(Html.fromHtml(((GetPostByCategoryModel) blogFragment.categories.get(adapterPosition)).getExcerpt().getRendered(), Html.FROM_HTML_MODE_LEGACY));
                    String link = ((GetPostByCategoryModel) blogFragment.categories.get(adapterPosition)).getLink();
                    String rendered = ((GetPostByCategoryModel) blogFragment.categories.get(adapterPosition)).getTitle().getRendered();
                    // The image is taken from the on-screen row view, found through the layout
                    // manager of the RecyclerView cast from the fragment's binding; it is not
                    // reloaded from the network.
                    View findViewByPosition = ((RecyclerView) blogFragment.binding.c).getLayoutManager().findViewByPosition(adapterPosition);
                    ImageView imageView = (ImageView) findViewByPosition.findViewById(R.id.imgpost);
                    if (imageView.getDrawable() != null) {
                        // The drawable must be a BitmapDrawable for this cast; its bitmap is
                        // compressed at JPEG quality 100 into memory before being written out.
                        Bitmap bitmap = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
                        Intent intent = new Intent(Intent.ACTION_SEND);
                        intent.setType("image/jpeg");
                        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
                        // Every share writes to the same temporary_file.jpg at the external
                        // storage root, and the output stream overwrites the previous image.
                        File file = new File(Environment.getExternalStorageDirectory() + File.separator + "temporary_file.jpg");
                        // A write failure is logged, and the share falls back to the text-only
                        // intent.
                        try {
                            file.createNewFile();
                            try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                                fileOutputStream.write(byteArrayOutputStream.toByteArray());
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            Intent textIntent = new Intent(Intent.ACTION_SEND);
                            textIntent.setType("text/plain");
                            textIntent.putExtra("android.intent.extra.TEXT", rendered + "\n " + link);
                            blogFragment.startActivity(Intent.createChooser(textIntent, "Share Using..."));
                            return;
                        }
                        intent.putExtra("android.intent.extra.TEXT", rendered + "\n " + link);
                        // The authority is the package name plus ".my.package.name.provider";
                        // FileProvider.getUriForFile throws IllegalArgumentException unless a
                        // provider with that authority is declared and its paths cover this file.
                        Uri uriForFile = FileProvider.getUriForFile(blogFragment.getActivity(), blogFragment.getActivity().getPackageName() + ".my.package.name.provider", file);
                        intent.putExtra(Intent.EXTRA_STREAM, uriForFile);
                        Intent createChooser = Intent.createChooser(intent, "Share Using...");
                        // Only activities that
                        // accept the implicit intent are listed.
                        for (ResolveInfo next : blogFragment.getActivity().getPackageManager().queryIntentActivities(createChooser, PackageManager.MATCH_DEFAULT_ONLY)) {
                            // Receiving apps need the read and write grants to open the content URI.
                            blogFragment.getActivity().grantUriPermission(next.activityInfo.packageName, uriForFile, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                        }
                        blogFragment.startActivity(createChooser);
                        return;
                    }
                    // When the row image has no drawable, a text-only intent carries the title and
                    // link, separated by a newline and a space.
                    Intent intent2 = new Intent(Intent.ACTION_SEND);
                    intent2.setType("text/plain");
                    intent2.putExtra("android.intent.extra.TEXT", rendered + "\n " + link);
                    blogFragment.startActivity(Intent.createChooser(intent2, "Share Using..."));
                    return;
            }
        }
    }
}
