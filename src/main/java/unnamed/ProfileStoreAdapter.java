/*
 * Implements the androidx.webkit ProfileStore by forwarding each call to a
 * ProfileStoreBoundaryInterface, but only when ProfileFeatureGate.multiProfile reports support;
 * otherwise each method throws the exception built by ProfileFeatureGate.unsupportedException.
 * Profiles come back from the boundary as InvocationHandlers. DrawableFactory.createProxy turns
 * each one into a ProfileBoundaryInterface proxy, which is then wrapped in a BoundaryWrapper with
 * the argument 13.
 */
package unnamed;

import androidx.webkit.ProfileStore;

import java.lang.reflect.InvocationHandler;
import java.util.List;

import org.chromium.support_lib_boundary.ProfileBoundaryInterface;
import org.chromium.support_lib_boundary.ProfileStoreBoundaryInterface;

public final class ProfileStoreAdapter implements ProfileStore {
   public final ProfileStoreBoundaryInterface boundary;
   /**
    * The static instance is never assigned in this class.
    */
   public static ProfileStoreAdapter instance;

   public ProfileStoreAdapter(ProfileStoreBoundaryInterface boundary) {
      this.boundary = boundary;
   }

   @Override
   public boolean deleteProfile(String name) {
      if (ProfileFeatureGate.multiProfile.isSupported()) {
         return this.boundary.deleteProfile(name);
      } else {
         throw ProfileFeatureGate.unsupportedException();
      }
   }

   @Override
   public List getAllProfileNames() {
      if (ProfileFeatureGate.multiProfile.isSupported()) {
         return this.boundary.getAllProfileNames();
      } else {
         throw ProfileFeatureGate.unsupportedException();
      }
   }

   @Override
   public WebProfile getOrCreateProfile(String name) {
      if (ProfileFeatureGate.multiProfile.isSupported()) {
         return new BoundaryWrapper(
            (ProfileBoundaryInterface)DrawableFactory.createProxy(ProfileBoundaryInterface.class, this.boundary.getOrCreateProfile(name)), 13
         );
      } else {
         throw ProfileFeatureGate.unsupportedException();
      }
   }

   @Override
   public WebProfile getProfile(String name) {
      if (ProfileFeatureGate.multiProfile.isSupported()) {
         InvocationHandler profileNative = this.boundary.getProfile(name);
         // getProfile returns null when the boundary has no profile by that name, whereas
         // getOrCreateProfile always wraps what the boundary returns.
         return profileNative != null
            ? new BoundaryWrapper(
                  (ProfileBoundaryInterface)DrawableFactory.createProxy(ProfileBoundaryInterface.class, profileNative), 13
               )
            : null;
      } else {
         throw ProfileFeatureGate.unsupportedException();
      }
   }
}
