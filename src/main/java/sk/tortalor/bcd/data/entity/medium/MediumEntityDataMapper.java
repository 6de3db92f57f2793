/*
 * Copies a MediumEntity's uuid, url and thumb into a new domain Medium. A single shared instance
 * is injected as a singleton.
 */
package sk.tortalor.bcd.data.entity.medium;

import javax.inject.Inject;
import javax.inject.Singleton;

import sk.tortalor.bcd.domain.models.Medium;

@Singleton
public class MediumEntityDataMapper {

    @Inject
    MediumEntityDataMapper() {
    }

    public Medium transform(MediumEntity entity) {
        Medium medium = new Medium();
        medium.uuid = entity.uuid;
        medium.url = entity.url;
        medium.thumb = entity.thumb;
        return medium;
    }
}
