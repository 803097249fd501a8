/*
 * Binds one entity into a prepared SQLite insert statement for one of nine tables. kind, fixed at
 * construction, selects both the SQL from createQuery and the matching branch in bind, so the two
 * switches must stay aligned. Kinds 0 to 7 cover baby profiles, care records, feeding, poop, solid
 * food, supplement and growth details, and supplement items, and every other value targets voice
 * ASR diagnostics. Placeholder positions in bind follow the column lists in createQuery one for
 * one.
 */
package unnamed;

public final class RecordInsertAdapter extends InsertAdapterBase {
    /**
     * Branch selector shared by bind and createQuery; any value other than 0 to 7 selects the
     * voice ASR diagnostics table in both.
     */
    public final int kind;

    public RecordInsertAdapter(int i) {
        this.kind = i;
    }

    @Override
    public final void bind(SqliteCursor statement, Object entity) {
        switch (this.kind) {
            case 0:
                BabyProfileEntity loadResult = (BabyProfileEntity) entity;
                statement.getClass();
                loadResult.getClass();
                statement.bindString(loadResult.id, 1);
                statement.bindString(loadResult.nickname, 2);
                statement.bindString(loadResult.birthday, 3);
                // Gender is stored as its value string; getClass() throws NullPointerException
                // when gender is null instead of binding NULL.
                BabyGender gender = loadResult.gender;
                gender.getClass();
                statement.bindString(gender.value, 4);
                String str = loadResult.avatarUri;
                if (str == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(str, 5);
                }
                // createdAt and updatedAt are primitive longs and are bound directly; deletedAt is
                // the only nullable column in this branch.
                statement.bindLong(6, loadResult.createdAt);
                statement.bindLong(7, loadResult.updatedAt);
                Long l = loadResult.deletedAt;
                if (l == null) {
                    statement.bindNull(8);
                    return;
                } else {
                    statement.bindLong(8, l.longValue());
                    return;
                }
            case 1:
                CareRecordEntity recordEntity = (CareRecordEntity) entity;
                statement.getClass();
                recordEntity.getClass();
                statement.bindString(recordEntity.id, 1);
                statement.bindString(recordEntity.babyId, 2);
                // The type column receives storageName, and CareRecordsByDayQuery converts that
                // text back through CoroutineContexts.parseCareRecordType when reading.
                CareRecordType careRecordType = recordEntity.type;
                careRecordType.getClass();
                statement.bindString(careRecordType.storageName, 3);
                statement.bindLong(4, recordEntity.occurredAt);
                statement.bindString(recordEntity.recordDate, 5);
                String str2 = recordEntity.note;
                if (str2 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(str2, 6);
                }
                // Source and sync status are written as their value strings, and a null enum
                // throws NullPointerException from getClass() rather than binding NULL.
                Author author = recordEntity.source;
                author.getClass();
                statement.bindString(author.value, 7);
                statement.bindLong(8, recordEntity.createdAt);
                statement.bindLong(9, recordEntity.updatedAt);
                Long l2 = recordEntity.deletedAt;
                if (l2 == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, l2.longValue());
                }
                SyncStatus syncStatus = recordEntity.syncStatus;
                syncStatus.getClass();
                statement.bindString(syncStatus.value, 11);
                String str3 = recordEntity.createdByDeviceId;
                if (str3 == null) {
                    statement.bindNull(12);
                    return;
                } else {
                    statement.bindString(str3, 12);
                    return;
                }
            case 2:
                FeedingDetailEntity feedingDetailEntity = (FeedingDetailEntity) entity;
                statement.getClass();
                feedingDetailEntity.getClass();
                statement.bindString(feedingDetailEntity.recordId, 1);
                statement.bindString(feedingDetailEntity.feedingType, 2);
                // amountMl and durationMinutes are nullable and bound as longs when present;
                // feedingType and unit are bound without a null check.
                Integer num = feedingDetailEntity.amountMl;
                if (num == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, num.intValue());
                }
                statement.bindString(feedingDetailEntity.unit, 4);
                Integer num2 = feedingDetailEntity.durationMinutes;
                if (num2 == null) {
                    statement.bindNull(5);
                    return;
                } else {
                    statement.bindLong(5, num2.intValue());
                    return;
                }
            case 3:
                PoopDetail poopDetail = (PoopDetail) entity;
                statement.getClass();
                poopDetail.getClass();
                // Only recordId is required here; texture and color are each bound as NULL when
                // absent.
                statement.bindString(poopDetail.recordId, 1);
                String str4 = poopDetail.texture;
                if (str4 == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(str4, 2);
                }
                String str5 = poopDetail.color;
                if (str5 == null) {
                    statement.bindNull(3);
                    return;
                } else {
                    statement.bindString(str5, 3);
                    return;
                }
            case 4:
                SolidFoodDetail solidFoodDetail = (SolidFoodDetail) entity;
                statement.getClass();
                solidFoodDetail.getClass();
                statement.bindString(solidFoodDetail.recordId, 1);
                statement.bindString(solidFoodDetail.foodName, 2);
                // foodName is bound unchecked, while amountText and acceptance may each be NULL.
                String str6 = solidFoodDetail.amountText;
                if (str6 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(str6, 3);
                }
                String str7 = solidFoodDetail.acceptance;
                if (str7 == null) {
                    statement.bindNull(4);
                    return;
                } else {
                    statement.bindString(str7, 4);
                    return;
                }
            case 5:
                SupplementDetail supplementDetail = (SupplementDetail) entity;
                statement.getClass();
                supplementDetail.getClass();
                statement.bindString(supplementDetail.recordId, 1);
                statement.bindString(supplementDetail.supplementId, 2);
                String str8 = supplementDetail.doseText;
                if (str8 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(str8, 3);
                }
                // completed is stored as an integer: 1 for true, 0 for false.
                statement.bindLong(4, supplementDetail.completed ? 1L : 0L);
                return;
            case 6:
                GrowthDetailEntity growthDetailEntity = (GrowthDetailEntity) entity;
                statement.getClass();
                growthDetailEntity.getClass();
                statement.bindString(growthDetailEntity.recordId, 1);
                // heightCm and weightKg are checked separately, so a row may hold either
                // measurement alone, both, or neither.
                Double d = growthDetailEntity.heightCm;
                if (d == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindDouble(2, d.doubleValue());
                }
                Double d2 = growthDetailEntity.weightKg;
                if (d2 == null) {
                    statement.bindNull(3);
                    return;
                } else {
                    statement.bindDouble(3, d2.doubleValue());
                    return;
                }
            case 7:
                SupplementItemEntity vitaminDose = (SupplementItemEntity) entity;
                statement.getClass();
                vitaminDose.getClass();
                statement.bindString(vitaminDose.id, 1);
                statement.bindString(vitaminDose.babyId, 2);
                statement.bindString(vitaminDose.name, 3);
                // enabled and builtIn are stored as 1 or 0, like completed in the supplement
                // details branch.
                statement.bindLong(4, vitaminDose.enabled ? 1L : 0L);
                statement.bindLong(5, vitaminDose.builtIn ? 1L : 0L);
                statement.bindLong(6, vitaminDose.createdAt);
                statement.bindLong(7, vitaminDose.updatedAt);
                Long l3 = vitaminDose.deletedAt;
                if (l3 == null) {
                    statement.bindNull(8);
                    return;
                } else {
                    statement.bindLong(8, l3.longValue());
                    return;
                }
            default:
                // Every kind outside 0 to 7 lands here. Any entity that is not a
                // VoiceAsrDiagnosticEntity therefore throws ClassCastException.
                VoiceAsrDiagnosticEntity voiceAsrDiagnostics = (VoiceAsrDiagnosticEntity) entity;
                statement.getClass();
                voiceAsrDiagnostics.getClass();
                // id, createdAt, asrStatus and parserOutcome are bound unchecked; the four text
                // fields after them may each be NULL.
                statement.bindString(voiceAsrDiagnostics.id, 1);
                statement.bindLong(2, voiceAsrDiagnostics.createdAt);
                statement.bindString(voiceAsrDiagnostics.asrStatus, 3);
                statement.bindString(voiceAsrDiagnostics.parserOutcome, 4);
                String str9 = voiceAsrDiagnostics.transcript;
                if (str9 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(str9, 5);
                }
                String str10 = voiceAsrDiagnostics.failureReason;
                if (str10 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(str10, 6);
                }
                String str11 = voiceAsrDiagnostics.draftType;
                if (str11 == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(str11, 7);
                }
                String str12 = voiceAsrDiagnostics.missingFields;
                if (str12 == null) {
                    statement.bindNull(8);
                    return;
                } else {
                    statement.bindString(str12, 8);
                    return;
                }
        }
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "INSERT OR ABORT INTO `baby_profiles` (`id`,`nickname`,`birthday`,`gender`,`avatarUri`,`createdAt`,`updatedAt`,`deletedAt`) VALUES (?,?,?,?,?,?,?,?)";
            case 1:
                return "INSERT OR ABORT INTO `care_records` (`id`,`babyId`,`type`,`occurredAt`,`recordDate`,`note`,`source`,`createdAt`,`updatedAt`,`deletedAt`,`syncStatus`,`createdByDeviceId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            case 2:
                return "INSERT OR ABORT INTO `feeding_details` (`recordId`,`feedingType`,`amountMl`,`unit`,`durationMinutes`) VALUES (?,?,?,?,?)";
            case 3:
                return "INSERT OR ABORT INTO `poop_details` (`recordId`,`texture`,`color`) VALUES (?,?,?)";
            case 4:
                return "INSERT OR ABORT INTO `solid_food_details` (`recordId`,`foodName`,`amountText`,`acceptance`) VALUES (?,?,?,?)";
            case 5:
                return "INSERT OR ABORT INTO `supplement_details` (`recordId`,`supplementId`,`doseText`,`completed`) VALUES (?,?,?,?)";
            case 6:
                return "INSERT OR ABORT INTO `growth_details` (`recordId`,`heightCm`,`weightKg`) VALUES (?,?,?)";
            case 7:
                // INSERT OR REPLACE removes any existing row that conflicts on a unique or primary
                // key and then inserts, so saving a supplement item with an existing id overwrites
                // it.
                return "INSERT OR REPLACE INTO `supplement_items` (`id`,`babyId`,`name`,`enabled`,`builtIn`,`createdAt`,`updatedAt`,`deletedAt`) VALUES (?,?,?,?,?,?,?,?)";
            default:
                // Eight placeholders, matching the eight binds in the default branch of bind.
                return "INSERT OR ABORT INTO `voice_asr_diagnostics` (`id`,`createdAt`,`asrStatus`,`parserOutcome`,`transcript`,`failureReason`,`draftType`,`missingFields`) VALUES (?,?,?,?,?,?,?,?)";
        }
    }

    public RecordInsertAdapter(int i, Object obj) {
        this.kind = i;
    }
}
