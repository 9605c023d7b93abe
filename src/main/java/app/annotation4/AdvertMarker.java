/*
 * Member-less marker interface carrying the DetailEntity and IdentifyRecord annotations.
 */
package app.annotation4;

import app.entity.DetailEntity;
import app.record.IdentifyRecord;

@DetailEntity
@IdentifyRecord
public interface AdvertMarker {
}
