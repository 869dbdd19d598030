/*
 * Zero-argument function over a cache repository: kind 0 returns the result of
 * AndroidCacheRepository.a for it, and any other kind returns the result of
 * AndroidCacheRepository.b.
 */
package unnamed;

import com.unity3d.ads.core.data.repository.AndroidCacheRepository;

public final class RepositorySupplier implements Function0 {
    public final int kind;
    public final AndroidCacheRepository repository;

    public RepositorySupplier(AndroidCacheRepository repository, int kind) {
        this.kind = kind;
        this.repository = repository;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return AndroidCacheRepository.a(this.repository);
            default:
                return AndroidCacheRepository.b(this.repository);
        }
    }
}
