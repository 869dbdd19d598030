/*
 * Mutable holder for one OpenMenuPostData value, null until assigned.
 */
package unnamed;

import com.evvotec.englisheveryday.entities.writer.OpenMenuPostData;

public final class OpenMenuHolder {
    public OpenMenuPostData menuPostData;
}
