/*
 * Removes a downloaded vocabulary pack for the signed-in user from local saved words and from
 * several Realtime Database paths. A top-level pack, with no parent id, has its downloaded_vocab
 * entry and its downloaded_vocab_info record deleted outright. A child pack is removed under its
 * parent and flagged downloaded false in the parent's info, and the parent's info is dropped once
 * no child is still marked downloaded. Whenever the initial checks pass, the pack's folder_name_v2
 * entry is removed as well.
 */
package app.vocab.sync;

import android.text.TextUtils;

import app.analytics.AccountUtils;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.evvotec.englisheveryday.entities.SelveBex;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

public class SelveBexDownloader {

    public void downloadPack(SelveBex targetPack) {
        if (!AccountUtils.isLoggedIn() || targetPack == null || TextUtils.isEmpty(targetPack.getId())) {
            return;
        }
        final String uid = AccountUtils.getCurrentUser().getUserId();

        // Clears the pack's words from all_saved_vocab through VocabRepository before the pack
        // records are touched.
        VocabRepository.getInstance().removeDownloadedPack(targetPack);

        if (TextUtils.isEmpty(targetPack.getParentId())) {
            FirebaseDatabase.getInstance().getReference("users").child(uid).child("downloaded_vocab").child(targetPack.getId() == null ? "" : targetPack.getId()).removeValue();
            FirebaseDatabase.getInstance().getReference("downloaded_vocab_info").child(uid).child(targetPack.getId() == null ? "" : targetPack.getId()).removeValue();
        } else {
            FirebaseDatabase.getInstance().getReference("users").child(uid).child("downloaded_vocab").child(targetPack.getParentId()).child(targetPack.getId() == null ? "" : targetPack.getId()).removeValue();
            // checking the parent pack if it has downloaded vocab
            final DatabaseReference packInfo = FirebaseDatabase.getInstance().getReference("downloaded_vocab_info").child(uid).child(targetPack.getParentId());
            // Written before the single read below, so the count treats this pack as no longer
            // downloaded.
            packInfo.child("vocabularyCollections").child(targetPack.getId() == null ? "" : targetPack.getId()).child("downloaded").setValue(false);
            packInfo.child("vocabularyCollections").addListenerForSingleValueEvent(new ValueEventListener() {

                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {
                    if (dataSnapshot.hasChildren()) {
                        // Counts children that map to a SelveBex with downloaded true, skipping
                        // entries that fail to map. Example: three children with one still true
                        // give 1 and the parent info stays; all false give 0 and the parent info
                        // is deleted.
                        int downloadedNum = 0;
                        for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
                            if (snapshot.getValue() != null) {
                                try {
                                    SelveBex selveBex = snapshot.getValue(SelveBex.class);
                                    if (selveBex != null && selveBex.isDownloaded()) {
                                        downloadedNum += 1;
                                    }
                                } catch (Exception e) {
                                }
                            }
                        }
                        if (downloadedNum == 0) {
                            packInfo.removeValue();
                        }
                    }
                }

                @Override
                public void onCancelled(DatabaseError databaseError) {

                }
            });
        }
        FirebaseDatabase.getInstance().getReference("users").child(uid).child("vocab").child("folder_name_v2").child(targetPack.getId()).removeValue();
    }

}
