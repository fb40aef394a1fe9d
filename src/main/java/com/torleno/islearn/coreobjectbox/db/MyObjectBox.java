/*
 * Builds the ObjectBox schema for the app's local database and returns a store builder tied to it.
 * builder() first asks getModel() for the serialized model, then registers one entity-info object
 * (the classes ending in an underscore) per entity, so the store can read and write each entity
 * class. getModel() records the highest entity, index and relation ids, then calls one private
 * method per entity. Each of those methods declares the entity's id and uid, its properties with
 * type codes, flags and optional indexes, and any standalone to-many relations. ObjectBox matches
 * the stored database to this model by those ids and uids, so they must stay stable across
 * releases.
 */
package com.torleno.islearn.coreobjectbox.db;

import com.torleno.islearn.coreobjectbox.db.analytics.DbAnalyticsEvent_;
import com.torleno.islearn.coreobjectbox.db.attachment.DbAttachment_;
import com.torleno.islearn.coreobjectbox.db.birthdays.DbBirthday_;
import com.torleno.islearn.coreobjectbox.db.content.DbChapterItem_;
import com.torleno.islearn.coreobjectbox.db.content.DbChapter_;
import com.torleno.islearn.coreobjectbox.db.content.DbContentItem_;
import com.torleno.islearn.coreobjectbox.db.content.DbEnrollment_;
import com.torleno.islearn.coreobjectbox.db.content.catalog.DbCatalogCategory_;
import com.torleno.islearn.coreobjectbox.db.content.catalog.DbCatalogItem_;
import com.torleno.islearn.coreobjectbox.db.content.training.DbCourseTrainingSession_;
import com.torleno.islearn.coreobjectbox.db.content.training.DbCourseTraining_;
import com.torleno.islearn.coreobjectbox.db.downloading.DbDownloadItem_;
import com.torleno.islearn.coreobjectbox.db.downloading.DbDownloadLink_;
import com.torleno.islearn.coreobjectbox.db.downloading.DbLoadingProgress_;
import com.torleno.islearn.coreobjectbox.db.downloading.DbStoredFile_;
import com.torleno.islearn.coreobjectbox.db.employeeAppraisal.DbEmployeeAppraisalReview_;
import com.torleno.islearn.coreobjectbox.db.employeeAppraisal.DbEmployeeAppraisalSession_;
import com.torleno.islearn.coreobjectbox.db.employeeAppraisal.DbReviewRequest_;
import com.torleno.islearn.coreobjectbox.db.events.DbCapacity_;
import com.torleno.islearn.coreobjectbox.db.events.DbEventCategory_;
import com.torleno.islearn.coreobjectbox.db.events.DbEvent_;
import com.torleno.islearn.coreobjectbox.db.events.DbMeetingEnrollment_;
import com.torleno.islearn.coreobjectbox.db.knowledgeBase.DbBookmark_;
import com.torleno.islearn.coreobjectbox.db.knowledgeBase.DbFolder_;
import com.torleno.islearn.coreobjectbox.db.knowledgeBase.DbMaterialDownload_;
import com.torleno.islearn.coreobjectbox.db.knowledgeBase.DbMaterial_;
import com.torleno.islearn.coreobjectbox.db.knowledgeBase.DbRecentMaterial_;
import com.torleno.islearn.coreobjectbox.db.knowledgeBase.DbWorkspace_;
import com.torleno.islearn.coreobjectbox.db.learningTrack.DbLearningTrackCourse_;
import com.torleno.islearn.coreobjectbox.db.learningTrack.DbLearningTrackStage_;
import com.torleno.islearn.coreobjectbox.db.learningTrack.DbLearningTrack_;
import com.torleno.islearn.coreobjectbox.db.messaging.conversation.DbConversationSummaryMessage_;
import com.torleno.islearn.coreobjectbox.db.messaging.conversation.DbConversationSummary_;
import com.torleno.islearn.coreobjectbox.db.messaging.groupChat.DbGroupChatMemberList_;
import com.torleno.islearn.coreobjectbox.db.messaging.groupChat.DbGroupChatMember_;
import com.torleno.islearn.coreobjectbox.db.messaging.groupChat.DbGroupChatMessage_;
import com.torleno.islearn.coreobjectbox.db.messaging.groupChat.DbGroupChatSummary_;
import com.torleno.islearn.coreobjectbox.db.newsAndBanners.DbBanner_;
import com.torleno.islearn.coreobjectbox.db.newsAndBanners.DbNews_;
import com.torleno.islearn.coreobjectbox.db.onTheJobTraining.DbSessionRequest_;
import com.torleno.islearn.coreobjectbox.db.progress.DbChapterProgress_;
import com.torleno.islearn.coreobjectbox.db.progress.DbProgressData_;
import com.torleno.islearn.coreobjectbox.db.progress.DbStatData_;
import com.torleno.islearn.coreobjectbox.db.progress.DbStat_;
import com.torleno.islearn.coreobjectbox.db.questionsAnswers.DbAnswer_;
import com.torleno.islearn.coreobjectbox.db.questionsAnswers.DbQuestion_;
import com.torleno.islearn.coreobjectbox.db.questionsAnswers.DbQuestionsAnswersAttachment_;
import com.torleno.islearn.coreobjectbox.db.resourcesBase.DbResource_;
import com.torleno.islearn.coreobjectbox.db.reviews.DbRating_;
import com.torleno.islearn.coreobjectbox.db.reviews.DbReviewDraft_;
import com.torleno.islearn.coreobjectbox.db.reviews.DbReviewInfo_;
import com.torleno.islearn.coreobjectbox.db.reviews.DbReview_;
import com.torleno.islearn.coreobjectbox.db.services.DbService_;
import com.torleno.islearn.coreobjectbox.db.termsOfUse.DbComplaint_;
import com.torleno.islearn.coreobjectbox.db.trainings.DbSessionMeeting_;
import com.torleno.islearn.coreobjectbox.db.trainings.DbSession_;
import com.torleno.islearn.coreobjectbox.db.trainings.DbTrainingCategory_;
import com.torleno.islearn.coreobjectbox.db.trainings.DbTrainingEnrollment_;
import com.torleno.islearn.coreobjectbox.db.trainings.DbTrainingType_;
import com.torleno.islearn.coreobjectbox.db.trainings.DbTraining_;
import com.torleno.islearn.coreobjectbox.db.user.DbUserField_;
import com.torleno.islearn.coreobjectbox.db.view.DbContentView_;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;

/**
 * Holds only static members and keeps no state, so each builder() call assembles a fresh model
 * from scratch.
 */
public class MyObjectBox {

    /**
     * Returns a BoxStoreBuilder but opens nothing; the caller finishes configuring it and calls
     * build() to open the store. The model bytes go to the constructor, and each entity(...) call
     * adds the accessor object for one entity class. This list and the list of build calls in
     * getModel name the same 72 entities in the same alphabetical order, so an entity added to the
     * model also needs a line here.
     */
    public static BoxStoreBuilder builder() {
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        builder.entity(DbAnalyticsEvent_.__INSTANCE);
        builder.entity(DbAnswer_.__INSTANCE);
        builder.entity(DbAttachment_.__INSTANCE);
        // DbAttempt_ has no import, and neither do DbBadge_, DbCertificate_, DbNewAttempt_,
        // DbPoints_, DbPrepareDownloadTask_, DbRank_, DbRankGroup_, DbRecentSearchQuery_ and
        // DbTincanRequest_ below, so these classes resolve from this same package.
        builder.entity(DbAttempt_.__INSTANCE);
        builder.entity(DbBadge_.__INSTANCE);
        builder.entity(DbBanner_.__INSTANCE);
        builder.entity(DbBirthday_.__INSTANCE);
        builder.entity(DbBookmark_.__INSTANCE);
        builder.entity(DbCapacity_.__INSTANCE);
        builder.entity(DbCatalogCategory_.__INSTANCE);
        builder.entity(DbCatalogItem_.__INSTANCE);
        builder.entity(DbCertificate_.__INSTANCE);
        builder.entity(DbChapter_.__INSTANCE);
        builder.entity(DbChapterItem_.__INSTANCE);
        builder.entity(DbChapterProgress_.__INSTANCE);
        builder.entity(DbComplaint_.__INSTANCE);
        builder.entity(DbContentItem_.__INSTANCE);
        builder.entity(DbContentView_.__INSTANCE);
        builder.entity(DbConversationSummary_.__INSTANCE);
        builder.entity(DbConversationSummaryMessage_.__INSTANCE);
        builder.entity(DbCourseTraining_.__INSTANCE);
        builder.entity(DbCourseTrainingSession_.__INSTANCE);
        builder.entity(DbDownloadItem_.__INSTANCE);
        builder.entity(DbDownloadLink_.__INSTANCE);
        builder.entity(DbEmployeeAppraisalReview_.__INSTANCE);
        builder.entity(DbEmployeeAppraisalSession_.__INSTANCE);
        builder.entity(DbEnrollment_.__INSTANCE);
        builder.entity(DbEvent_.__INSTANCE);
        builder.entity(DbEventCategory_.__INSTANCE);
        builder.entity(DbFolder_.__INSTANCE);
        builder.entity(DbGroupChatMember_.__INSTANCE);
        builder.entity(DbGroupChatMemberList_.__INSTANCE);
        builder.entity(DbGroupChatMessage_.__INSTANCE);
        builder.entity(DbGroupChatSummary_.__INSTANCE);
        builder.entity(DbLearningTrack_.__INSTANCE);
        builder.entity(DbLearningTrackCourse_.__INSTANCE);
        builder.entity(DbLearningTrackStage_.__INSTANCE);
        builder.entity(DbLoadingProgress_.__INSTANCE);
        builder.entity(DbMaterial_.__INSTANCE);
        builder.entity(DbMaterialDownload_.__INSTANCE);
        builder.entity(DbMeetingEnrollment_.__INSTANCE);
        builder.entity(DbNewAttempt_.__INSTANCE);
        builder.entity(DbNews_.__INSTANCE);
        builder.entity(DbPoints_.__INSTANCE);
        builder.entity(DbPrepareDownloadTask_.__INSTANCE);
        builder.entity(DbProgressData_.__INSTANCE);
        builder.entity(DbQuestion_.__INSTANCE);
        builder.entity(DbQuestionsAnswersAttachment_.__INSTANCE);
        builder.entity(DbRank_.__INSTANCE);
        builder.entity(DbRankGroup_.__INSTANCE);
        builder.entity(DbRating_.__INSTANCE);
        builder.entity(DbRecentMaterial_.__INSTANCE);
        builder.entity(DbRecentSearchQuery_.__INSTANCE);
        builder.entity(DbResource_.__INSTANCE);
        builder.entity(DbReview_.__INSTANCE);
        builder.entity(DbReviewDraft_.__INSTANCE);
        builder.entity(DbReviewInfo_.__INSTANCE);
        builder.entity(DbReviewRequest_.__INSTANCE);
        builder.entity(DbService_.__INSTANCE);
        builder.entity(DbSession_.__INSTANCE);
        builder.entity(DbSessionMeeting_.__INSTANCE);
        builder.entity(DbSessionRequest_.__INSTANCE);
        builder.entity(DbStat_.__INSTANCE);
        builder.entity(DbStatData_.__INSTANCE);
        builder.entity(DbStoredFile_.__INSTANCE);
        builder.entity(DbTincanRequest_.__INSTANCE);
        builder.entity(DbTraining_.__INSTANCE);
        builder.entity(DbTrainingCategory_.__INSTANCE);
        builder.entity(DbTrainingEnrollment_.__INSTANCE);
        builder.entity(DbTrainingType_.__INSTANCE);
        builder.entity(DbUserField_.__INSTANCE);
        builder.entity(DbWorkspace_.__INSTANCE);
        return builder;
    }

    // Property types and flags below are ObjectBox's numeric model codes.
    private static byte[] getModel() {
        // Produces the byte array handed to the BoxStoreBuilder constructor. The three last-id
        // calls record the highest entity, index and relation ids with their uids. ObjectBox uses
        // these to pick the next free id and never hands out a retired id again, so a recorded
        // last id can be higher than any id still declared below.
        ModelBuilder modelBuilder = new ModelBuilder();
        // Entity id 107 with this uid is DbBookmark, the highest entity id declared in this model.
        // A new entity would take id 108 with a fresh uid, and this call would then name that
        // pair.
        modelBuilder.lastEntityId(107, 8619141467590701058L);
        // The highest index id declared below is 84, on DbBookmark.uid, yet 85 is recorded as the
        // last one. A newly added index would therefore take id 86, not 85.
        modelBuilder.lastIndexId(85, 6457398734577558856L);
        // Relation id 10 is DbEmployeeAppraisalSession.reviews, the highest standalone relation id
        // in the model. Its uid is repeated here exactly.
        modelBuilder.lastRelationId(10, 8471438261950525269L);
        buildEntityDbAnalyticsEvent(modelBuilder);
        buildEntityDbAnswer(modelBuilder);
        buildEntityDbAttachment(modelBuilder);
        buildEntityDbAttempt(modelBuilder);
        buildEntityDbBadge(modelBuilder);
        buildEntityDbBanner(modelBuilder);
        buildEntityDbBirthday(modelBuilder);
        buildEntityDbBookmark(modelBuilder);
        buildEntityDbCapacity(modelBuilder);
        buildEntityDbCatalogCategory(modelBuilder);
        buildEntityDbCatalogItem(modelBuilder);
        buildEntityDbCertificate(modelBuilder);
        buildEntityDbChapter(modelBuilder);
        buildEntityDbChapterItem(modelBuilder);
        buildEntityDbChapterProgress(modelBuilder);
        buildEntityDbComplaint(modelBuilder);
        buildEntityDbContentItem(modelBuilder);
        buildEntityDbContentView(modelBuilder);
        buildEntityDbConversationSummary(modelBuilder);
        buildEntityDbConversationSummaryMessage(modelBuilder);
        buildEntityDbCourseTraining(modelBuilder);
        buildEntityDbCourseTrainingSession(modelBuilder);
        buildEntityDbDownloadItem(modelBuilder);
        buildEntityDbDownloadLink(modelBuilder);
        buildEntityDbEmployeeAppraisalReview(modelBuilder);
        buildEntityDbEmployeeAppraisalSession(modelBuilder);
        buildEntityDbEnrollment(modelBuilder);
        buildEntityDbEvent(modelBuilder);
        buildEntityDbEventCategory(modelBuilder);
        buildEntityDbFolder(modelBuilder);
        buildEntityDbGroupChatMember(modelBuilder);
        buildEntityDbGroupChatMemberList(modelBuilder);
        buildEntityDbGroupChatMessage(modelBuilder);
        buildEntityDbGroupChatSummary(modelBuilder);
        buildEntityDbLearningTrack(modelBuilder);
        buildEntityDbLearningTrackCourse(modelBuilder);
        buildEntityDbLearningTrackStage(modelBuilder);
        buildEntityDbLoadingProgress(modelBuilder);
        buildEntityDbMaterial(modelBuilder);
        buildEntityDbMaterialDownload(modelBuilder);
        buildEntityDbMeetingEnrollment(modelBuilder);
        buildEntityDbNewAttempt(modelBuilder);
        buildEntityDbNews(modelBuilder);
        buildEntityDbPoints(modelBuilder);
        buildEntityDbPrepareDownloadTask(modelBuilder);
        buildEntityDbProgressData(modelBuilder);
        buildEntityDbQuestion(modelBuilder);
        buildEntityDbQuestionsAnswersAttachment(modelBuilder);
        buildEntityDbRank(modelBuilder);
        buildEntityDbRankGroup(modelBuilder);
        buildEntityDbRating(modelBuilder);
        buildEntityDbRecentMaterial(modelBuilder);
        buildEntityDbRecentSearchQuery(modelBuilder);
        buildEntityDbResource(modelBuilder);
        buildEntityDbReview(modelBuilder);
        buildEntityDbReviewDraft(modelBuilder);
        buildEntityDbReviewInfo(modelBuilder);
        buildEntityDbReviewRequest(modelBuilder);
        buildEntityDbService(modelBuilder);
        buildEntityDbSession(modelBuilder);
        buildEntityDbSessionMeeting(modelBuilder);
        buildEntityDbSessionRequest(modelBuilder);
        buildEntityDbStat(modelBuilder);
        buildEntityDbStatData(modelBuilder);
        buildEntityDbStoredFile(modelBuilder);
        buildEntityDbTincanRequest(modelBuilder);
        buildEntityDbTraining(modelBuilder);
        buildEntityDbTrainingCategory(modelBuilder);
        buildEntityDbTrainingEnrollment(modelBuilder);
        buildEntityDbTrainingType(modelBuilder);
        buildEntityDbUserField(modelBuilder);
        buildEntityDbWorkspace(modelBuilder);
        // Serializes everything added above. It must run after every entity has been closed with
        // entityDone(), because the entity list and the last-id values have to be complete at this
        // point.
        return modelBuilder.build();
    }

    /**
     * Every entity method follows the same steps. entity(name) opens the entity, and id(...) sets
     * its model id and uid. lastPropertyId gives the highest property id used, then each
     * property(name, type) call adds a field with its own id, uid and flags, and entityDone()
     * closes the entity. Here type 6 is Long, used for the key. Type 9 is String, used for the
     * event type and the two JSON texts, which are kept as raw strings with no structure the
     * database can query. Flag 1 marks the primary key, which ObjectBox fills in itself when an
     * object with id 0 is put.
     */
    private static void buildEntityDbAnalyticsEvent(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("DbAnalyticsEvent");
        // The pair in lastPropertyId repeats the id and uid of userPropertiesJson, the highest
        // property id. A new property would take id 5 with a new uid, and this call would be moved
        // to that pair.
        entityBuilder.id(73, 8337369256655343054L).lastPropertyId(4, 3433811390267584521L);
        entityBuilder.property("id", 6).id(1, 5470726243331020838L).flags(1);
        entityBuilder.property("type", 9).id(2, 6464137475942481750L);
        entityBuilder.property("propertiesJson", 9).id(3, 4876861188188547739L);
        entityBuilder.property("userPropertiesJson", 9).id(4, 3433811390267584521L);
        entityBuilder.entityDone();
    }

    /**
     * Answers keep their question as a plain Long questionId with no index or relation. Finding
     * the answers to a question is therefore a query over an unindexed column. Type 1 is boolean:
     * isAuthorDeleted and isConsultant are primitive flags. creationDate is stored as a String
     * with flag 2 (NON_PRIMITIVE_TYPE) rather than as a Date.
     */
    private static void buildEntityDbAnswer(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("DbAnswer");
        entityBuilder.id(33, 8323436714335276996L).lastPropertyId(12, 8922724444928772199L);
        entityBuilder.property("id", 6).id(1, 8644102038136233477L).flags(1);
        entityBuilder.property("serverId", 9).id(2, 9099540486458564204L);
        entityBuilder.property("questionId", 6).id(9, 699347253711506032L);
        entityBuilder.property("text", 9).id(3, 3885534877817955888L);
        entityBuilder.property("authorId", 6).id(4, 4701418756112530554L);
        // Properties are listed in field order, not id order. authorUid carries id 12 although it
        // comes before ids 5 to 11, because the store matches each property by its id and uid, not
        // by its position in this list.
        entityBuilder.property("authorUid", 9).id(12, 8922724444928772199L);
        entityBuilder.property("authorName", 9).id(5, 7322609457355477893L);
        entityBuilder.property("authorAvatarUrl", 9).id(6, 8004277936703228482L);
        entityBuilder.property("isAuthorDeleted", 1).id(11, 8762243969891455808L);
        entityBuilder.property("creationDate", 9).id(10, 1745060748004911696L).flags(2);
        entityBuilder.property("isConsultant", 1).id(8, 5107228385801544145L);
        // relation(name, relationId, relationUid, targetEntityId, targetEntityUid) declares a
        // standalone to-many relation. Here relation 2 points at entity 35,
        // DbQuestionsAnswersAttachment. The links are kept in a separate relation table, so
        // neither entity has a column for them. DbQuestion.attachments targets the same entity
        // under relation id 3, so the two sets of links never mix.
        entityBuilder.relation("attachments", 2, 2439989649397289813L, 35, 7668086666910453082L);
        entityBuilder.entityDone();
    }

    /**
     * Entity flag 1 is USE_NO_ARG_CONSTRUCTOR: ObjectBox creates each object through the
     * no-argument constructor and then sets its fields. Type 5 is Int. Most of the Int state
     * fields also carry flag 2 (NON_PRIMITIVE_TYPE). The six fields from uiLoadingState to
     * mainContent also appear, under the same names, in DbChapter and DbContentItem. Each entity
     * gives them its own ids and uids, so a change to that group has to be made in each entity
     * separately.
     */
    private static void buildEntityDbAttachment(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("DbAttachment");
        entityBuilder.id(1, 4086118154527154394L).lastPropertyId(17, 440913291673713426L);
        entityBuilder.flags(1);
        // Flags 129 are ID (1) plus ID_SELF_ASSIGNABLE (128). The app may put an object whose id
        // it chose itself, such as a server-side number, and the object is stored under that id
        // instead of getting a new one from the database's sequence. No property uses id 1, so the
        // key sits at id 7.
        entityBuilder.property("id", 6).id(7, 2778464710668409752L).flags(129);
        entityBuilder.property("uiLoadingState", 5).id(16, 1306216136679788971L).flags(2);
        entityBuilder.property("loadingState", 5).id(17, 440913291673713426L).flags(2);
        entityBuilder.property("loadedBytes", 6).id(14, 4524787253035017836L);
        entityBuilder.property("totalBytes", 6).id(15, 9017162752287097598L);
        entityBuilder.property("catalogContent", 1).id(8, 6043809558867398337L);
        entityBuilder.property("mainContent", 1).id(9, 5486164697484357467L);
        entityBuilder.property("homeworkId", 6).id(10, 7200083220335350300L).flags(2);
        entityBuilder.property("parentId", 6).id(11, 2030241252057389774L);
        entityBuilder.property("linkType", 5).id(12, 6986203205510584934L).flags(2);
        entityBuilder.property("fileId", 6).id(2, 6827580631705111048L).flags(2);
        entityBuilder.property("fileSize", 6).id(13, 643695772633003241L);
        // Type 10 is Date, stored as epoch milliseconds in a long. A null date is stored as
        // absent, not as 0.
        entityBuilder.property("date", 10).id(3, 7016644107597411603L);
        entityBuilder.property("title", 9).id(4, 6207430473276601093L);
        entityBuilder.property("sendState", 5).id(5, 7264257926266980131L).flags(2);
        entityBuilder.property("uploadProgress", 5).id(6, 4453749517043709086L);
        entityBuilder.entityDone();
    }

    /**
     * Uses the no-arg constructor (entity flag 1) and self-assignable ids (129). attemptId and
     * contentId are further Long columns with no index or uniqueness, so two rows may hold the
     * same attemptId. The creation and modification dates use type 10 (Date), but
     * teacherProfileModificationDate is a String.
     */
    private static void buildEntityDbAttempt(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("DbAttempt");
        entityBuilder.id(3, 7461224132778834281L).lastPropertyId(18, 7667018337335928995L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(15, 5332654574968228632L).flags(129);
        entityBuilder.property("attemptId", 6).id(1, 6217903342580204781L);
        entityBuilder.property("contentId", 6).id(2, 8197142214838419840L);
        entityBuilder.property("courseId", 6).id(18, 7667018337335928995L).flags(2);
        entityBuilder.property("status", 5).id(3, 3780803891781030808L).flags(2);
        entityBuilder.property("statusDescription", 9).id(4, 8849113727291182294L);
        entityBuilder.property("creationDate", 10).id(5, 5270838453173861369L);
        entityBuilder.property("modificationDate", 10).id(6, 6620132292761951430L);
        entityBuilder.property("comment", 9).id(7, 6611949181988642672L);
        entityBuilder.property("score", 5).id(8, 8820079467785224795L);
        entityBuilder.property("teacherId", 6).id(9, 682269340179519816L);
        entityBuilder.property("teacherName", 9).id(16, 4596813767268214429L);
        entityBuilder.property("teacherAvatarUrl", 9).id(17, 2459227274049374675L);
        entityBuilder.property("teacherProfileModificationDate", 9).id(10, 6181986316546215614L);
        entityBuilder.property("teacherComment", 9).id(12, 8513761968789007700L);
        entityBuilder.property("teacherCreationDate", 10).id(13, 4576584579519669437L);
        entityBuilder.property("teacherModificationDate", 10).id(14, 4393950191091099627L);
        entityBuilder.entityDone();
    }

    /**
     * A badge holds only a self-assignable id (129), an award date of type 10 and three Strings.
     * The entity has no flags call, unlike DbAttachment, and declares ids 1 to 5 with none
     * skipped.
     */
    private static void buildEntityDbBadge(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("DbBadge");
        entityBuilder.id(4, 5225315439102663710L).lastPropertyId(5, 9157785751212703486L);
        entityBuilder.property("id", 6).id(1, 8630471968631384964L).flags(129);
        entityBuilder.property("date", 10).id(2, 1033172332044506283L);
        entityBuilder.property("title", 9).id(3, 1763456196606227799L);
        entityBuilder.property("description", 9).id(4, 4233944543282300240L);
        entityBuilder.property("iconUrl", 9).id(5, 9157785751212703486L);
        entityBuilder.entityDone();
    }

    /**
     * A banner holds a String serverId next to the numeric key, with no index on it, so a lookup
     * by serverId scans every row. Colors and URLs are plain Strings. isButtonVisible and
     * isResourceFromAccount are primitive booleans (type 1 without flag 2). Property id 3 is not
     * declared, and lastPropertyId stays at 11.
     */
    private static void buildEntityDbBanner(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("DbBanner");
        entityBuilder.id(72, 1067852377762621950L).lastPropertyId(11, 6629532788809041032L);
        entityBuilder.property("id", 6).id(1, 7489648445100136880L).flags(1);
        entityBuilder.property("serverId", 9).id(2, 5630998498597757875L);
        entityBuilder.property("title", 9).id(4, 2728838397550155295L);
        entityBuilder.property("titleColor", 9).id(5, 6504665933987115070L);
        entityBuilder.property("backgroundColor", 9).id(6, 2962980780687622428L);
        entityBuilder.property("backgroundImageUrl", 9).id(7, 2286513147773199063L);
        entityBuilder.property("resourceUrl", 9).id(8, 688209090477967118L);
        entityBuilder.property("buttonText", 9).id(9, 8201103664454452571L);
        entityBuilder.property("isButtonVisible", 1).id(10, 986575241110024784L);
        entityBuilder.property("isResourceFromAccount", 1).id(11, 6629532788809041032L);
        entityBuilder.entityDone();
    }

    private static void buildEntityDbBirthday(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("DbBirthday");
        // Birthday rows are keyed for lookup by userUid. viewed and isFuture are boolean with flag
        // 2, so they are not primitive. The birth dates are kept as Strings rather than as type
        // 10, so any date comparison has to happen in code after reading.
        entityBuilder.id(76, 2622782235314435234L).lastPropertyId(13, 5009966845010618170L);
        entityBuilder.property("id", 6).id(1, 6785723838926802455L).flags(1);
        // Flags 2080 are INDEX_HASH (2048) plus UNIQUE (32). Equality lookups on userUid use the
        // hashed index 42. Putting a second birthday with a userUid already stored throws
        // UniqueViolationException instead of adding a row.
        entityBuilder.property("userUid", 9).id(2, 2992504047725863352L).flags(2080).indexId(42, 3291807759876195971L);
        entityBuilder.property("name", 9).id(3, 5035746795648235262L);
        entityBuilder.property("departmentName", 9).id(9, 6294772309625514152L);
        entityBuilder.property("avatarUrl", 9).id(5, 8983848954468430209L);
        entityBuilder.property("viewed", 1).id(10, 6351464169821574336L).flags(2);
        entityBuilder.property("birthdate", 9).id(11, 2135828968291923740L);
        entityBuilder.property("nearestBirthdate", 9).id(13, 5009966845010618170L);
        entityBuilder.property("isFuture", 1).id(12, 1110796822870570344L).flags(2);
        entityBuilder.entityDone();
    }

    private static void buildEntityDbBookmark(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("DbBookmark");
        // Entity id 107 and its uid match the lastEntityId call in getModel, making this the most
        // recently numbered entity. Only property ids 1, 2 and 5 are declared.
        entityBuilder.id(107, 8619141467590701058L).lastPropertyId(5, 948025545247996646L);
        entityBuilder.property("id", 6).id(1, 6609426092379818624L).flags(1);
        // Flags 34848 are UNIQUE_ON_CONFLICT_REPLACE (32768) plus INDEX_HASH (2048) plus UNIQUE
        // (32). Putting a bookmark whose uid already exists replaces the stored object rather than
        // throwing, so uid acts as an upsert key. The hashed index 84 is the highest index id
        // declared in this model.
        entityBuilder.property("uid", 9).id(2, 4611846039955676798L).flags(34848).indexId(84, 1090849995025942272L);
        entityBuilder.property("indexBookmark", 5).id(5, 948025545247996646L);
        entityBuilder.entityDone();
    }

    /**
     * A capacity is reached from its event through the DbEvent.capacityId to-one; this entity has
     * no column pointing back. available and total are Ints with flag 2 (NON_PRIMITIVE_TYPE).
     */
    private static void buildEntityDbCapacity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("DbCapacity");
        entityBuilder.id(53, 1674794046793317012L).lastPropertyId(3, 2506719918383563883L);
        entityBuilder.property("id", 6).id(1, 863346895641244328L).flags(1);
        entityBuilder.property("available", 5).id(2, 3864033850990857711L).flags(2);
        entityBuilder.property("total", 5).id(3, 2506719918383563883L).flags(2);
        entityBuilder.entityDone();
    }

    private static void buildEntityDbCatalogCategory(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("DbCatalogCategory");
        // Ids are self-assignable (129), so categories can be stored under ids the app picks. The
        // String uid (property id 9) has no index. itemsCount is a primitive Int that the database
        // keeps as stored and does not derive from DbCatalogItem rows.
        entityBuilder.id(5, 3636532346575044760L).lastPropertyId(9, 5152903218759709401L);
        entityBuilder.property("id", 6).id(1, 8452592839342844220L).flags(129);
        entityBuilder.property("uid", 9).id(9, 5152903218759709401L);
        entityBuilder.property("name", 9).id(2, 7990042046148910869L);
        entityBuilder.property("thumbnailUrl", 9).id(5, 2469878331849962672L);
        entityBuilder.property("itemsCount", 5).id(8, 7245490333261000277L);
        entityBuilder.entityDone();
    }

    private static void buildEntityDbCatalogItem(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("DbCatalogItem");
        // Uses a self-assignable id (129). It holds a single Long categoryId and also a
        // categoryIds list. Type 30 is a string vector, stored as a list of Strings inside the
        // row. No index covers either field, so filtering by category has to read every item.
        // titleLower is a separate String column beside whatever title the item has elsewhere;
        // this entity declares no title.
        entityBuilder.id(18, 2338940380509876537L).lastPropertyId(10, 3758179011972206618L);
        entityBuilder.property("id", 6).id(5, 1135422166541016639L).flags(129);
        entityBuilder.property("uid", 9).id(8, 188463536032027532L);
        entityBuilder.property("categoryId", 6).id(6, 8979172027568728082L);
        entityBuilder.property("categoryIds", 30).id(10, 3758179011972206618L).flags(2);
        entityBuilder.property("assigned", 1).id(1, 4148968206960371004L);
        entityBuilder.property("needConfirmation", 1).id(2, 9071889074631943739L);
        entityBuilder.property("waitingForRequestApproving", 1).id(3, 2971027217581890706L);
        entityBuilder.property("titleLower", 9).id(7, 3368348663948325052L);
        entityBuilder.property("isProctoringEnabled", 1).id(9, 4656255384168993625L);
        entityBuilder.entityDone();
    }

    private static void buildEntityDbCertificate(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("DbCertificate");
        // Uses a self-assignable id (129). contentId here is a String (type 9), while most other
        // entities in this model store contentId as a Long, so the two cannot be compared without
        // conversion. The two URL fields are plain Strings.
        entityBuilder.id(6, 4960560134574751711L).lastPropertyId(7, 9034225070772651105L);
        entityBuilder.property("id", 6).id(1, 6881540385196126908L).flags(129);
        entityBuilder.property("completionDate", 10).id(2, 605617119600385080L);
        entityBuilder.property("dueDate", 10).id(6, 8147023455253688601L);
        entityBuilder.property("contentId", 9).id(7, 9034225070772651105L);
        entityBuilder.property("courseTitle", 9).id(3, 7331534844530233382L);
        entityBuilder.property("certificateUrl", 9).id(4, 8865466192611734151L);
        entityBuilder.property("secureCertificateUrl", 9).id(5, 6979945327798706253L);
        entityBuilder.entityDone();
    }

    private static void buildEntityDbChapter(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("DbChapter");
        // Uses the no-arg constructor (entity flag 1) and a self-assignable id (129), and repeats
        // the shared loading and flag fields seen in DbAttachment under its own ids 21 to 26.
        // duration and spentTime are Ints with flag 2. The unlock and due dates are type 10.
        // Property ids reach 29 (isBuiltin), and lastPropertyId names that pair.
        entityBuilder.id(7, 4259350049137569183L).lastPropertyId(29, 5456480452187012450L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(19, 4541160833801824350L).flags(129);
        entityBuilder.property("uiLoadingState", 5).id(25, 6021122766226289339L).flags(2);
        entityBuilder.property("loadingState", 5).id(26, 3080702652702490744L).flags(2);
        entityBuilder.property("loadedBytes", 6).id(23, 7722061588837807201L);
        entityBuilder.property("totalBytes", 6).id(24, 5192915035283968583L);
        entityBuilder.property("catalogContent", 1).id(21, 2543104777097985477L);
        entityBuilder.property("mainContent", 1).id(22, 2874226892836376667L);
        entityBuilder.property("contentId", 6).id(1, 5475502152047261918L);
        entityBuilder.property("title", 9).id(2, 4132119568883840957L);
        entityBuilder.property("titleLower", 9).id(3, 4774432978564143124L);
        entityBuilder.property("description", 9).id(4, 2426337792827096520L);
        entityBuilder.property("orderNumber", 5).id(5, 357212279477683430L);
        entityBuilder.property("available", 1).id(6, 1968954677869620991L);
        entityBuilder.property("duration", 5).id(7, 5659976495702151177L).flags(2);
        entityBuilder.property("spentTime", 5).id(28, 3312153792241747288L).flags(2);
        entityBuilder.property("offline", 1).id(9, 9148967867541850654L);
        entityBuilder.property("unlockDate", 10).id(13, 3093677371448237996L);
        entityBuilder.property("dueDate", 10).id(14, 5932814095182428699L);
        entityBuilder.property("lockAfterDueDate", 1).id(15, 3912305549174526064L);
        entityBuilder.property("completed", 1).id(17, 9147608084554670500L);
        entityBuilder.property("waitingSync", 1).id(18, 8001988203772921244L);
        entityBuilder.property("expanded", 1).id(27, 4204966700641447121L);
        entityBuilder.property("isBuiltin", 1).id(29, 5456480452187012450L);
        // A to-one relation to DbProgressData, declared as property(name, target entity, to-one
        // field name, type 11 Relation). Flags 1544 are INDEXED (8) plus INDEX_PARTIAL_SKIP_ZERO
        // (512) plus VIRTUAL (1024). The target id is held by the progressData ToOne rather than a
        // plain field, and rows whose target id is 0 (no link) are left out of index 1.
        entityBuilder.property("progressDataId", "DbProgressData", "progressData", 11).id(20, 1768097831920970391L).flags(1544)
            .indexId(1, 2454555570495609476L);
        entityBuilder.entityDone();
    }

    private static void buildEntityDbChapterItem(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("DbChapterItem");
        // Uses the no-arg constructor and a self-assignable id (129). chapterId and contentId are
        // plain Long columns with no index or relation, so items of a chapter are found by query.
        // type is an Int with flag 2. The trainingId to-one (property id 27) is the highest
        // property id and is named by lastPropertyId.
        entityBuilder.id(8, 2887917316680820609L).lastPropertyId(27, 6569425601530615571L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(13, 3001120873731144944L).flags(129);
        entityBuilder.property("chapterId", 6).id(14, 5121918528713251924L);
        entityBuilder.property("type", 5).id(25, 5007409983158511952L).flags(2);
        entityBuilder.property("contentId", 6).id(15, 5900107761159181679L);
        entityBuilder.property("orderNumber", 5).id(1, 666889292625344658L);
        entityBuilder.property("available", 1).id(2, 3740565825388116989L);
        entityBuilder.property("restricted", 1).id(3, 136649021094651466L);
        entityBuilder.property("shortDescription", 9).id(24, 5615996194892784462L);
        entityBuilder.property("catalogContent", 1).id(17, 4299645272045655568L);
        entityBuilder.property("mainContent", 1).id(18, 3577216669417558908L);
        // A to-one to DbCourseTraining through the training ToOne field, with the same virtual,
        // zero-skipping index flags (1544) as the progressData links. Index 39 serves lookups of
        // the items attached to one training.
        entityBuilder.property("trainingId", "DbCourseTraining", "training", 11).id(27, 6569425601530615571L).flags(1544)
            .indexId(39, 4544007616434973995L);
        entityBuilder.entityDone();
    }

    private static void buildEntityDbChapterProgress(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("DbChapterProgress");
        // A small per-chapter status record with three properties. Its id uses flag 1 only, so
        // ObjectBox assigns keys itself.
        entityBuilder.id(49, 8116638150528983532L).lastPropertyId(3, 4762094996811701055L);
        entityBuilder.property("id", 6).id(1, 136377263139535578L).flags(1);
        // Flags 10 are INDEXED (8) plus NON_PRIMITIVE_TYPE (2). Index 14 speeds lookups by
        // chapterId. The index is not unique, so two rows for the same chapter can both be stored,
        // and a query may return more than one.
        entityBuilder.property("chapterId", 6).id(2, 2533091551878532482L).flags(10).indexId(14, 2724568604930593778L);
        entityBuilder.property("status", 5).id(3, 4762094996811701055L).flags(2);
        entityBuilder.entityDone();
    }

    private static void buildEntityDbComplaint(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("DbComplaint");
        // Records a complaint with an Int source and cause, a String date and the target user's
        // uid. content is a string vector (type 30, flag 2), stored as a list of Strings. userId
        // here is a String, while DbRank, DbReviewDraft and DbStat store userId as a Long.
        entityBuilder.id(74, 9166283778302644892L).lastPropertyId(10, 4687611233946697611L);
        entityBuilder.property("id", 6).id(1, 3987973472837241530L).flags(1);
        entityBuilder.property("userId", 9).id(6, 6178245203549720612L);
        entityBuilder.property("source", 5).id(8, 4829961973191738469L);
        entityBuilder.property("content", 30).id(10, 4687611233946697611L).flags(2);
        entityBuilder.property("userToComplainUid", 9).id(9, 4433369521290063771L);
        entityBuilder.property("cause", 5).id(4, 2772120139950457431L).flags(2);
        entityBuilder.property("text", 9).id(5, 1792302585154854600L);
        entityBuilder.property("date", 9).id(7, 8037602297861327519L);
        entityBuilder.entityDone();
    }

    private static void buildEntityDbContentItem(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("DbContentItem");
        // The widest entity in the model. Property ids reach 57 (contentSource, named by
        // lastPropertyId), and ids between 1 and 57 that no property here declares stay unused. It
        // uses the no-arg constructor and a self-assignable id (129). It repeats the shared
        // loading and flag fields under ids 33 to 38. size, duration and spentTime are Longs here,
        // while DbChapter's duration and spentTime are Ints.
        entityBuilder.id(9, 994967248413897751L).lastPropertyId(57, 2063165808436753651L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(31, 2867472333900215260L).flags(129);
        entityBuilder.property("uiLoadingState", 5).id(37, 2916973036811367589L).flags(2);
        entityBuilder.property("loadingState", 5).id(38, 8313135538527312599L).flags(2);
        entityBuilder.property("loadedBytes", 6).id(35, 8772236606007874415L);
        entityBuilder.property("totalBytes", 6).id(36, 27089923918274429L);
        entityBuilder.property("catalogContent", 1).id(33, 10591018111406519L);
        entityBuilder.property("mainContent", 1).id(34, 7759947894952226688L);
        entityBuilder.property("uid", 9).id(54, 1543767902435005767L);
        // parentId is a Long with flag 2 and no index, so a content item's children are found by a
        // query over an unindexed column.
        entityBuilder.property("parentId", 6).id(1, 7441312767180561571L).flags(2);
        entityBuilder.property("hasLearningTrack", 1).id(45, 744619447592699873L);
        entityBuilder.property("title", 9).id(2, 5393401812087130007L);
        entityBuilder.property("titleLower", 9).id(3, 804037910799422728L);
        entityBuilder.property("description", 9).id(4, 1485908186898520760L);
        entityBuilder.property("size", 6).id(5, 6515203762334446733L);
        entityBuilder.property("duration", 6).id(6, 1767453122298092676L);
        entityBuilder.property("spentTime", 6).id(56, 5322317139954035757L);
        entityBuilder.property("thumbUrl", 9).id(7, 8124639236719805974L);
        entityBuilder.property("contentUrl", 9).id(8, 7005683566942679881L);
        entityBuilder.property("isDeleted", 1).id(14, 8326391565406014104L);
        entityBuilder.property("hlsPlaylistUrl", 9).id(15, 2413803642990163990L);
        entityBuilder.property("categoryType", 5).id(11, 3747089989213892567L).flags(2);
        entityBuilder.property("type", 5).id(12, 295294252531494673L).flags(2);
        entityBuilder.property("waitingSync", 1).id(13, 8772996371884170447L);
        entityBuilder.property("downloadAuto", 1).id(17, 7759376922284024364L).flags(2);
        entityBuilder.property("completionOrder", 5).id(21, 7929397774051442227L);
        entityBuilder.property("downloadedManual", 1).id(26, 6046069311174432375L);
        entityBuilder.property("offline", 1).id(27, 313082740238423209L);
        entityBuilder.property("categoryOffline", 1).id(43, 2332674875819216741L);
        entityBuilder.property("filename", 9).id(28, 1042129067272115250L);
        // downloadedDate is type 10 (Date), stored as epoch milliseconds. The other download
        // fields here are booleans or Strings.
        entityBuilder.property("downloadedDate", 10).id(39, 6373902773713192321L);
        entityBuilder.property("materialCount", 5).id(49, 8176728429951079019L).flags(2);
        entityBuilder.property("trainingsCount", 5).id(50, 3248943408880051697L).flags(2);
        entityBuilder.property("enrollmentType", 5).id(48, 6006936175193468342L).flags(2);
        entityBuilder.property("coverImageUrl", 9).id(46, 228214343922688039L);
        entityBuilder.property("isRecommended", 1).id(51, 7974758542096499971L).flags(2);
        entityBuilder.property("isDownloadEnabled", 1).id(53, 7074421152163552770L).flags(2);
        entityBuilder.property("isProctoringEnabled", 1).id(55, 5829954492652111992L);
        entityBuilder.property("contentSource", 9).id(57, 2063165808436753651L);
        // A to-one to DbProgressData, built like DbChapter's, but it uses index 2 and its own
        // property id 32. A chapter and a content item can each point at progress data
        // independently.
        entityBuilder.property("progressDataId", "DbProgressData", "progressData", 11).id(32, 160520534756707312L).flags(1544)
            .indexId(2, 8643660748791589153L);
        entityBuilder.entityDone();
    }

    private static void buildEntityDbContentView(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("DbContentView");
        // contentId, courseId, keyAccess, lastState and contentItemViewId also appear in DbStat,
        // each with its own property ids. The two entities store those columns separately.
        // lastViewEndTime is an Int with flag 2.
        entityBuilder.id(48, 676489032846359419L).lastPropertyId(7, 3038989118141798511L);
        entityBuilder.property("id", 6).id(1, 7492411393821540529L).flags(1);
        entityBuilder.property("contentId", 6).id(2, 1586411736329783200L);
        entityBuilder.property("courseId", 6).id(3, 565541692378046707L).flags(2);
        entityBuilder.property("keyAccess", 9).id(4, 2061753846928632713L);
        entityBuilder.property("lastState", 9).id(5, 3063931054628522625L);
        entityBuilder.property("contentItemViewId", 6).id(6, 3729142400865139278L).flags(2);
        entityBuilder.property("lastViewEndTime", 5).id(7, 3038989118141798511L).flags(2);
        entityBuilder.entityDone();
    }

    private static void buildEntityDbConversationSummary(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("DbConversationSummary");
        // Uses the no-arg constructor. The Long serverId has flag 8 (INDEXED) only, so lookups by
        // server id use index 17, but duplicates are allowed. modificationTime is a Long rather
        // than a Date, and participantStatus is an Int with flag 2.
        entityBuilder.id(50, 3188272965590519304L).lastPropertyId(9, 2190149858227591099L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 8758441074757661877L).flags(1);
        entityBuilder.property("serverId", 6).id(2, 5344236077457508824L).flags(8).indexId(17, 4610835882494724430L);
        // Flag 2048 is INDEX_HASH without UNIQUE. Index 18 makes equality lookups by participant
        // fast, and several summaries may share one participantUid.
        entityBuilder.property("participantUid", 9).id(3, 2634762187215283409L).flags(2048).indexId(18, 7613828826694532945L);
        entityBuilder.property("participantStatus", 5).id(9, 2190149858227591099L).flags(2);
        entityBuilder.property("name", 9).id(4, 3363223600577179044L);
        entityBuilder.property("avatarURL", 9).id(5, 383693492386056762L);
        entityBuilder.property("unreadMessagesCount", 5).id(6, 8464831762933873140L);
        entityBuilder.property("modificationTime", 6).id(7, 6187001377918822887L);
        // A to-one to DbConversationSummaryMessage through the lastMessage ToOne (index 19,
        // zero-skipping). Removing the message leaves this property's target id unless it is
        // cleared separately.
        entityBuilder.property("lastMessageId", "DbConversationSummaryMessage", "lastMessage", 11).id(8, 7223063246787030514L).flags(1544)
            .indexId(19, 1695001867777694673L);
        entityBuilder.entityDone();
    }

    private static void buildEntityDbConversationSummaryMessage(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("DbConversationSummaryMessage");
        // A standalone message record pointed to by DbConversationSummary.lastMessage. It holds no
        // link back to its summary. serverId has a plain non-unique index 20. date is a String
        // with flag 2.
        entityBuilder.id(51, 215494741900473891L).lastPropertyId(6, 5002077911914423738L);
        entityBuilder.property("id", 6).id(1, 676287545454714256L).flags(1);
        entityBuilder.property("serverId", 6).id(2, 8965898071236270508L).flags(8).indexId(20, 2250745364285734216L);
        entityBuilder.property("senderUid", 9).id(3, 7689295342523802006L);
        entityBuilder.property("date", 9).id(4, 2322146203287936025L).flags(2);
        entityBuilder.property("text", 9).id(5, 4420511922687268319L);
        entityBuilder.property("hasAttachments", 1).id(6, 5002077911914423738L);
        entityBuilder.entityDone();
    }

    private static void buildEntityDbCourseTraining(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("DbCourseTraining");
        // Uses the no-arg constructor. trainingId is a String with a hash index (38) but no
        // uniqueness, so more than one row may name the same training. The entity is itself the
        // target of the training to-one from DbChapterItem.
        entityBuilder.id(64, 3979814938631504625L).lastPropertyId(12, 5541943662607984414L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 1833370861863211374L).flags(1);
        entityBuilder.property("registrationId", 9).id(3, 3986628132935567212L);
        entityBuilder.property("trainingId", 9).id(4, 1357458015887828165L).flags(2048).indexId(38, 1522781314982217098L);
        entityBuilder.property("title", 9).id(5, 5120108618505829469L);
        entityBuilder.property("typeId", 9).id(11, 746743776442281695L);
        // A to-one to DbCourseTrainingSession (index 40, zero-skipping). A course training points
        // at at most one session object.
        entityBuilder.property("sessionId", "DbCourseTrainingSession", "session", 11).id(12, 5541943662607984414L).flags(1544)
            .indexId(40, 5388248110053394215L);
        entityBuilder.entityDone();
    }

    private static void buildEntityDbCourseTrainingSession(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("DbCourseTrainingSession");
        // Start and end dates are Strings with flag 2, not type 10. status and result are Ints
        // with flag 2. Only DbCourseTraining.sessionId points here; this entity has no link back.
        entityBuilder.id(65, 6575414557794505179L).lastPropertyId(6, 2560236501496558878L);
        entityBuilder.property("id", 6).id(1, 515325225212212666L).flags(1);
        entityBuilder.property("startDate", 9).id(2, 3741077379332065127L).flags(2);
        entityBuilder.property("endDate", 9).id(3, 3956780947496839917L).flags(2);
        entityBuilder.property("meetingCount", 5).id(4, 7841209963880361932L);
        entityBuilder.property("status", 5).id(5, 385619019556203560L).flags(2);
        entityBuilder.property("result", 5).id(6, 2560236501496558878L).flags(2);
        entityBuilder.entityDone();
    }

    private static void buildEntityDbDownloadItem(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("DbDownloadItem");
        // Tracks download progress for an item identified by its Int type and Long itemId, with no
        // index on either. downloadProgressState is an Int with flag 2, and the byte counts are
        // Longs. Property ids start at 1 for type and 3 for the key.
        entityBuilder.id(25, 4223628543704025065L).lastPropertyId(13, 540010323847151115L);
        entityBuilder.property("id", 6).id(3, 4456407409353714161L).flags(1);
        entityBuilder.property("type", 5).id(1, 783624784762775042L).flags(2);
        entityBuilder.property("itemId", 6).id(8, 4559725121733305848L);
        entityBuilder.property("itemLoadedBytes", 6).id(9, 2015564948173207835L);
        entityBuilder.property("itemTotalBytes", 6).id(10, 2941425346721247471L);
        entityBuilder.property("downloadProgressState", 5).id(13, 540010323847151115L).flags(2);
        entityBuilder.entityDone();
    }

    private static void buildEntityDbDownloadLink(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("DbDownloadLink");
        // Links a parent and a child, each given as an Int type plus a Long id. These are not
        // ObjectBox relations, and there is no index, so finding the links for a parent means a
        // query over every row. active is a primitive Int.
        entityBuilder.id(26, 6368058175385259471L).lastPropertyId(8, 6744655374694665451L);
        entityBuilder.property("id", 6).id(5, 8133868994685681315L).flags(1);
        entityBuilder.property("parentType", 5).id(6, 4559893725135522744L).flags(2);
        entityBuilder.property("parentId", 6).id(2, 1101060587991889601L);
        entityBuilder.property("childType", 5).id(7, 8004967293502278587L).flags(2);
        entityBuilder.property("childId", 6).id(3, 2041352691944532649L);
        entityBuilder.property("active", 5).id(8, 6744655374694665451L);
        entityBuilder.entityDone();
    }

    private static void buildEntityDbEmployeeAppraisalReview(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("DbEmployeeAppraisalReview");
        // One reviewed employee, holding a String serverId and an Int serverOrder for sorting.
        // progress is an Int with flag 2. The entity is the target of
        // DbEmployeeAppraisalSession.reviews and holds no column pointing back.
        entityBuilder.id(66, 7127832294002283116L).lastPropertyId(8, 8169211628877949437L);
        entityBuilder.property("id", 6).id(1, 3015531918278533172L).flags(1);
        entityBuilder.property("serverId", 9).id(2, 964238921366361828L);
        entityBuilder.property("serverOrder", 5).id(3, 8883344668365636347L);
        entityBuilder.property("progress", 5).id(4, 4874936547700170228L).flags(2);
        entityBuilder.property("employeeServerId", 9).id(5, 6568384577456238005L);
        entityBuilder.property("employeeName", 9).id(6, 8381744291393874800L);
        entityBuilder.property("employeePosition", 9).id(7, 4724487212034799830L);
        entityBuilder.property("employeeAvatarUrl", 9).id(8, 8169211628877949437L);
        entityBuilder.entityDone();
    }

    private static void buildEntityDbEmployeeAppraisalSession(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("DbEmployeeAppraisalSession");
        // An appraisal session, with manager fields as Strings and start and end dates as type 10.
        // Its reviews are attached through the standalone relation below rather than through a
        // column in DbEmployeeAppraisalReview.
        entityBuilder.id(67, 9181406868719587553L).lastPropertyId(8, 3338939594196857460L);
        entityBuilder.property("id", 6).id(1, 2371544352671881122L).flags(1);
        entityBuilder.property("serverOrder", 5).id(2, 40673198394900560L);
        entityBuilder.property("title", 9).id(3, 421540369495402664L);
        entityBuilder.property("managerServerId", 9).id(4, 9223371797155979909L);
        entityBuilder.property("managerName", 9).id(5, 4303670880814833900L);
        entityBuilder.property("managerAvatarUrl", 9).id(6, 8636003571957503149L);
        entityBuilder.property("startDate", 10).id(7, 3371802926455588009L);
        entityBuilder.property("endDate", 10).id(8, 3338939594196857460L);
        // Relation 10 targets entity 66, DbEmployeeAppraisalReview. It is the highest relation id
        // in the model, matching the lastRelationId call.
        entityBuilder.relation("reviews", 10, 8471438261950525269L, 66, 7127832294002283116L);
        entityBuilder.entityDone();
    }

    private static void buildEntityDbEnrollment(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("DbEnrollment");
        // Declares properties 1 to 3, but lastPropertyId records 4 with a uid that no property
        // here uses. A new property must therefore take id 5, and id 4 stays out of use. serverId
        // is a String and courseId a Long, neither indexed.
        entityBuilder.id(47, 8260014301780932513L).lastPropertyId(4, 7515090370270654100L);
        entityBuilder.property("id", 6).id(1, 2457326158120038415L).flags(1);
        entityBuilder.property("serverId", 9).id(2, 5004736501862543106L);
        entityBuilder.property("courseId", 6).id(3, 2355828093356433187L);
        entityBuilder.entityDone();
    }

    private static void buildEntityDbEvent(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("DbEvent");
        // Uses the no-arg constructor. Event dates use type 10, and the duration is a Long. type,
        // status and timezone carry flag 2. The organizer, coach and category fields are Strings
        // with no index, and property ids reach 26 (awardsCertificateOnCompletion).
        entityBuilder.id(32, 3772986698299241768L).lastPropertyId(26, 8253697273636110827L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 5469465857439654590L).flags(1);
        // A hash index (3) on the String uid without uniqueness, so equal uids can coexist. A
        // lookup by uid may return more than one event.
        entityBuilder.property("uid", 9).id(2, 6237592025567081481L).flags(2048).indexId(3, 651180236817259434L);
        entityBuilder.property("attended", 1).id(24, 7126262911729130549L).flags(2);
        entityBuilder.property("type", 5).id(3, 5019534920229151083L).flags(2);
        entityBuilder.property("title", 9).id(4, 8539714617736619736L);
        entityBuilder.property("startDate", 10).id(5, 7745638740961219148L);
        entityBuilder.property("timezone", 9).id(6, 6658294238877047728L).flags(2);
        entityBuilder.property("duration", 6).id(7, 5192474490746869072L);
        entityBuilder.property("description", 9).id(8, 8854159055518516164L);
        entityBuilder.property("organizerId", 9).id(9, 3120148328711848139L);
        entityBuilder.property("organizerName", 9).id(10, 6491842366963875784L);
        entityBuilder.property("organizerAvatarUrl", 9).id(11, 3287495994235813582L);
        entityBuilder.property("location", 9).id(12, 2818630109178433358L);
        entityBuilder.property("link", 9).id(16, 6514928350388932939L);
        entityBuilder.property("coachName", 9).id(13, 6025962317908442190L);
        entityBuilder.property("status", 5).id(14, 1791476108666867671L).flags(2);
        entityBuilder.property("participationConfirmed", 1).id(15, 6897067399290065522L);
        entityBuilder.property("thumbnailUrl", 9).id(20, 1944129449585085693L);
        entityBuilder.property("coverImageUrl", 9).id(21, 1305268932744400368L);
        entityBuilder.property("isFromCatalog", 1).id(25, 9057946446508860900L);
        entityBuilder.property("categoryServerId", 9).id(19, 3213359975003842093L);
        entityBuilder.property("awardsCertificateOnCompletion", 1).id(26, 8253697273636110827L);
        // Two to-ones follow: capacity to DbCapacity (index 23) and enrollment to
        // DbMeetingEnrollment (index 24). Both are virtual and skip zero in their index, so an
        // event with neither link adds nothing to those indexes.
        entityBuilder.property("capacityId", "DbCapacity", "capacity", 11).id(22, 7273648858543162894L).flags(1544)
            .indexId(23, 7172360596678453304L);
        entityBuilder.property("enrollmentId", "DbMeetingEnrollment", "enrollment", 11).id(23, 2429870989170912189L).flags(1544)
            .indexId(24, 571415047189133949L);
        entityBuilder.entityDone();
    }

    private static void buildEntityDbEventCategory(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("DbEventCategory");
        // Holds a String serverId without an index and a name with a non-unique hash index (22),
        // so categories are looked up by name rather than by server id.
        entityBuilder.id(52, 6416445362711798840L).lastPropertyId(3, 3174239754869311791L);
        entityBuilder.property("id", 6).id(1, 5880526031034652163L).flags(1);
        entityBuilder.property("serverId", 9).id(2, 2289162839901760621L);
        entityBuilder.property("name", 9).id(3, 3174239754869311791L).flags(2048).indexId(22, 1519745459636204161L);
        entityBuilder.entityDone();
    }

    private static void buildEntityDbFolder(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("DbFolder");
        // A knowledge-base folder. lastPropertyId records 9, but only ids 1 to 7 are declared, so
        // a new property takes id 10. updatedAt is a String with flag 2.
        entityBuilder.id(97, 1350394608956324313L).lastPropertyId(9, 1653050043954490426L);
        entityBuilder.property("id", 6).id(1, 4251614617471700046L).flags(1);
        // Flags 34848 make uid an upsert key (UNIQUE with REPLACE on conflict, hash index 70).
        // Storing a folder whose uid exists replaces the earlier row.
        entityBuilder.property("uid", 9).id(2, 5280562514888573615L).flags(34848).indexId(70, 8593910819683293193L);
        // A non-unique hash index (71) on parentFolderId lets the children of one folder be found
        // by an equality query. A root folder's value is whatever the writer stores there; no
        // relation enforces that the parent exists.
        entityBuilder.property("parentFolderId", 9).id(3, 5242406379792171009L).flags(2048).indexId(71, 6788241800079635609L);
        entityBuilder.property("name", 9).id(4, 243266706544116354L);
        entityBuilder.property("updatedAt", 9).id(5, 7336233359017085574L).flags(2);
        entityBuilder.property("description", 9).id(6, 8588026995478969580L);
        entityBuilder.property("shareLink", 9).id(7, 3320992220905747080L);
        entityBuilder.entityDone();
    }

    private static void buildEntityDbGroupChatMember(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("DbGroupChatMember");
        // A group-chat member keyed by uid. Flags 34848 make uid an upsert key with hash index 72,
        // so storing the same member again replaces the earlier row. status is an Int with flag 2.
        // The name, login and job fields are plain Strings.
        entityBuilder.id(98, 8770857650301866276L).lastPropertyId(9, 6641832678928788186L);
        entityBuilder.property("id", 6).id(1, 961602547113404184L).flags(1);
        entityBuilder.property("uid", 9).id(2, 758074331092496679L).flags(34848).indexId(72, 5891998852950520557L);
        entityBuilder.property("firstName", 9).id(3, 8629703003309092184L);
        entityBuilder.property("lastName", 9).id(4, 8826274425516020834L);
        entityBuilder.property("login", 9).id(5, 7869005530301774578L);
        entityBuilder.property("avatarUrl", 9).id(6, 8181330238807158247L);
        entityBuilder.property("departmentName", 9).id(7, 979156201956394862L);
        entityBuilder.property("jobTitle", 9).id(8, 4118460377188754672L);
        entityBuilder.property("status", 5).id(9, 6641832678928788186L).flags(2);
        entityBuilder.entityDone();
    }

    private static void buildEntityDbGroupChatMemberList(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("DbGroupChatMemberList");
        // One member list per chat: chatId uses 34848 (UNIQUE with REPLACE, hash index 73), so
        // putting a list for a chat that already has one replaces it. Both member id lists are
        // string vectors (type 30), stored whole inside the row, so changing a single id means
        // rewriting the list.
        entityBuilder.id(99, 3342984773906886572L).lastPropertyId(4, 8441083096759644717L);
        entityBuilder.property("id", 6).id(1, 648128248297928580L).flags(1);
        entityBuilder.property("chatId", 9).id(2, 5286697395191526285L).flags(34848).indexId(73, 9047996007908268150L);
        entityBuilder.property("deletedMemberIds", 30).id(3, 7363160709282496404L).flags(2);
        entityBuilder.property("currentMemberIds", 30).id(4, 8441083096759644717L).flags(2);
        entityBuilder.entityDone();
    }

    private static void buildEntityDbGroupChatMessage(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("DbGroupChatMessage");
        // Messages are keyed by uid with the upsert flags (index 74), so re-storing a message from
        // the server replaces the local copy. chatId and authorId each have a non-unique hash
        // index (75, 76) for equality queries. The timestamps and type are Strings with flag 2,
        // and addedOrExcludedMemberIds is a string vector.
        entityBuilder.id(100, 7703021925994403119L).lastPropertyId(12, 2685120527309128810L);
        entityBuilder.property("id", 6).id(1, 4102090190847173069L).flags(1);
        entityBuilder.property("uid", 9).id(2, 7180775763020705358L).flags(34848).indexId(74, 3804307597805565818L);
        entityBuilder.property("chatId", 9).id(3, 8410987353139377983L).flags(2048).indexId(75, 6183436964169402905L);
        entityBuilder.property("authorId", 9).id(4, 5151253407718731248L).flags(2048).indexId(76, 2806849683592043012L);
        entityBuilder.property("text", 9).id(5, 4498512617551578702L);
        entityBuilder.property("createdAt", 9).id(6, 7472568907476822278L).flags(2);
        entityBuilder.property("updatedAt", 9).id(7, 2258121085058500536L).flags(2);
        entityBuilder.property("type", 9).id(8, 4571641239320376895L).flags(2);
        entityBuilder.property("addedOrExcludedMemberIds", 30).id(9, 3468667924856649318L).flags(2);
        entityBuilder.property("leavedMemberId", 9).id(10, 3638968707108997140L);
        entityBuilder.property("previousOwnerId", 9).id(11, 127496075023346004L);
        entityBuilder.property("currentOwnerId", 9).id(12, 2685120527309128810L);
        entityBuilder.entityDone();
    }

    private static void buildEntityDbGroupChatSummary(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("DbGroupChatSummary");
        // A group-chat summary. Unlike member and message rows, uid has only a hash index (2048,
        // index 77) without UNIQUE, so putting the same uid twice stores two rows. lastMessageId
        // is a plain String, not a to-one.
        entityBuilder.id(101, 3045730148432140097L).lastPropertyId(11, 2207150418708095065L);
        entityBuilder.property("id", 6).id(1, 3018218452916084665L).flags(1);
        entityBuilder.property("uid", 9).id(2, 8262099886086742135L).flags(2048).indexId(77, 7693426368546851984L);
        entityBuilder.property("name", 9).id(3, 3873702849429738386L);
        entityBuilder.property("description", 9).id(4, 1429662683330490146L);
        entityBuilder.property("imageUrl", 9).id(5, 8096956039901818446L);
        entityBuilder.property("unreadMessagesCount", 5).id(6, 6641568096724573819L);
        entityBuilder.property("membersCount", 5).id(7, 164171781509499152L);
        entityBuilder.property("creationDate", 9).id(8, 5737507128499871761L).flags(2);
        entityBuilder.property("ownerId", 9).id(9, 8863400578926050920L);
        entityBuilder.property("lastModificationTime", 9).id(10, 1706951693802790115L).flags(2);
        entityBuilder.property("lastMessageId", 9).id(11, 2207150418708095065L);
        entityBuilder.entityDone();
    }

    private static void buildEntityDbLearningTrack(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("DbLearningTrack");
        // A learning track with counts and percentages as primitive Ints.
        // awardsCertificateOnCompletion is a primitive boolean, and backgroundImageURL is a
        // String.
        entityBuilder.id(41, 6971757759243460825L).lastPropertyId(10, 5148004949965158749L);
        entityBuilder.property("id", 6).id(1, 7755963247454236268L).flags(1);
        // Flags 40 are UNIQUE (32) plus INDEXED (8) on a Long. Index 9 serves lookups by serverId,
        // and putting a second track with the same serverId throws UniqueViolationException; there
        // is no replace here.
        entityBuilder.property("serverId", 6).id(2, 5612868618055386141L).flags(40).indexId(9, 8892379082147057393L);
        entityBuilder.property("title", 9).id(3, 2200911589154862652L);
        entityBuilder.property("description", 9).id(4, 2830490420856796486L);
        entityBuilder.property("completedCoursesCount", 5).id(5, 3326567818344650269L);
        entityBuilder.property("completedCoursesPercent", 5).id(6, 1598914651733807958L);
        entityBuilder.property("overdueCoursesCount", 5).id(9, 6980115469683866922L);
        entityBuilder.property("courseCount", 5).id(10, 5148004949965158749L);
        entityBuilder.property("awardsCertificateOnCompletion", 1).id(7, 4075710291508996144L);
        entityBuilder.property("backgroundImageURL", 9).id(8, 7125320294210943732L);
        entityBuilder.entityDone();
    }

    private static void buildEntityDbLearningTrackCourse(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("DbLearningTrackCourse");
        // A course inside a track stage, linked only by the String stageServerId and the Long
        // courseId. Neither is indexed, and there is no ObjectBox relation. accessDate is type 10,
        // and order is a primitive Int.
        entityBuilder.id(42, 6516719949723531320L).lastPropertyId(6, 1521912567236749044L);
        entityBuilder.property("id", 6).id(1, 5219505620803145158L).flags(1);
        entityBuilder.property("courseId", 6).id(2, 8020133859452865673L);
        entityBuilder.property("stageServerId", 9).id(3, 6507015228111191863L);
        entityBuilder.property("isAvailable", 1).id(4, 3068564087707045974L);
        entityBuilder.property("accessDate", 10).id(5, 6029454255420768739L);
        entityBuilder.property("order", 5).id(6, 1521912567236749044L);
        entityBuilder.entityDone();
    }

    private static void buildEntityDbLearningTrackStage(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("DbLearningTrackStage");
        // A track stage whose serverId carries 2080 (UNIQUE with a hash index, 10), so a duplicate
        // throws. learningTrackServerId is a plain Long with no index. progress is an Int with
        // flag 2.
        entityBuilder.id(43, 2349490204989665530L).lastPropertyId(9, 1380827172909674401L);
        entityBuilder.property("id", 6).id(1, 147124428059540026L).flags(1);
        entityBuilder.property("serverId", 9).id(2, 3083747812189362604L).flags(2080).indexId(10, 3304436720756894021L);
        entityBuilder.property("learningTrackServerId", 6).id(3, 6742429905185877280L);
        entityBuilder.property("title", 9).id(4, 4786098479239871003L);
        entityBuilder.property("progress", 5).id(5, 4883843544380030873L).flags(2);
        entityBuilder.property("isAvailable", 1).id(6, 894503677407040480L);
        entityBuilder.property("isBuiltIn", 1).id(7, 8274985903431722089L);
        entityBuilder.property("order", 5).id(8, 3485681261376199380L);
        entityBuilder.property("isExpanded", 1).id(9, 1380827172909674401L);
        entityBuilder.entityDone();
    }

    private static void buildEntityDbLoadingProgress(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("DbLoadingProgress");
        // Download progress keyed by an Int itemType with flag 2 and a Long itemId, neither
        // indexed. loadingState is an Int with flag 2, and the byte counts are Longs.
        entityBuilder.id(30, 9098905239931580380L).lastPropertyId(7, 8592925191674253976L);
        entityBuilder.property("id", 6).id(1, 8270285691525938517L).flags(1);
        entityBuilder.property("itemType", 5).id(2, 7649210536825456947L).flags(2);
        entityBuilder.property("itemId", 6).id(3, 922695499756008515L);
        entityBuilder.property("loadingState", 5).id(5, 4051430727198938103L).flags(2);
        entityBuilder.property("loadedBytes", 6).id(6, 5199985061150109563L);
        entityBuilder.property("totalBytes", 6).id(7, 8592925191674253976L);
        entityBuilder.entityDone();
    }

    private static void buildEntityDbMaterial(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("DbMaterial");
        // A knowledge-base material. uid uses the upsert flags with hash index 78, and
        // parentFolderId has a non-unique hash index 79 for listing a folder's materials.
        // lastPropertyId records 15, though the highest declared id is 13, so a new property takes
        // id 16. Several String fields (updatedAt, lastAccessTime, type, documentType) carry flag
        // 2.
        entityBuilder.id(102, 4679608218574009421L).lastPropertyId(15, 113667709446170616L);
        entityBuilder.property("id", 6).id(1, 540484631110851260L).flags(1);
        entityBuilder.property("uid", 9).id(2, 6846114439484709252L).flags(34848).indexId(78, 4768181060947583054L);
        entityBuilder.property("parentFolderId", 9).id(3, 4087543670333868449L).flags(2048).indexId(79, 2362229184037092508L);
        entityBuilder.property("name", 9).id(4, 4341583593747699438L);
        entityBuilder.property("description", 9).id(5, 6624271468417818881L);
        entityBuilder.property("shareLink", 9).id(6, 8873475402760488297L);
        entityBuilder.property("size", 6).id(7, 7176287101271904315L);
        entityBuilder.property("updatedAt", 9).id(8, 4680774334748589115L).flags(2);
        entityBuilder.property("lastAccessTime", 9).id(9, 4624515860069833246L).flags(2);
        entityBuilder.property("type", 9).id(10, 234966115680982605L).flags(2);
        entityBuilder.property("link", 9).id(11, 2446309674778251078L);
        entityBuilder.property("documentType", 9).id(12, 3485790653413033447L).flags(2);
        entityBuilder.property("mimeType", 9).id(13, 5941676088645309797L);
        entityBuilder.entityDone();
    }

    private static void buildEntityDbMaterialDownload(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("DbMaterialDownload");
        // Local download state per material. materialId uses the upsert flags (hash index 80), so
        // there is at most one row per material id, and a new put for it replaces the old one.
        // downloadId is a Long, and downloadedProgress is a primitive Int.
        entityBuilder.id(103, 3238009379207476175L).lastPropertyId(8, 7346295221298293605L);
        entityBuilder.property("id", 6).id(1, 3820804589971703683L).flags(1);
        entityBuilder.property("materialId", 9).id(2, 8558511149818839484L).flags(34848).indexId(80, 6468330079716798915L);
        entityBuilder.property("filePath", 9).id(3, 4453707755312807990L);
        entityBuilder.property("downloadedState", 9).id(4, 638087706659163106L).flags(2);
        entityBuilder.property("downloadedProgress", 5).id(5, 5987363583247113371L);
        entityBuilder.property("isHidden", 1).id(6, 5774798002421080679L);
        entityBuilder.property("downloadId", 6).id(7, 15572852908949328L);
        entityBuilder.property("createdAt", 9).id(8, 7346295221298293605L).flags(2);
        entityBuilder.entityDone();
    }

    private static void buildEntityDbMeetingEnrollment(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("DbMeetingEnrollment");
        // The enrollment state of a meeting, reached from DbEvent.enrollment through its to-one.
        // status is an Int with flag 2, and the two permissions are primitive booleans.
        entityBuilder.id(55, 904027647094992535L).lastPropertyId(4, 5487732788395198874L);
        entityBuilder.property("id", 6).id(1, 435430939288823495L).flags(1);
        entityBuilder.property("byRequest", 1).id(2, 5061701400189727922L);
        entityBuilder.property("status", 5).id(3, 3032913973864995280L).flags(2);
        entityBuilder.property("canUnEnroll", 1).id(4, 5487732788395198874L);
        entityBuilder.entityDone();
    }

    private static void buildEntityDbNewAttempt(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("DbNewAttempt");
        // A pending new attempt, holding the content and course it belongs to and a comment.
        // courseId is a Long with flag 2, and none of the fields has an index.
        entityBuilder.id(23, 740134100853952123L).lastPropertyId(5, 2808990645205998222L);
        entityBuilder.property("id", 6).id(1, 5600185466855167969L).flags(1);
        entityBuilder.property("contentId", 6).id(3, 5502245964041460320L);
        entityBuilder.property("courseId", 6).id(5, 2808990645205998222L).flags(2);
        entityBuilder.property("comment", 9).id(4, 8029299398961948491L);
        entityBuilder.entityDone();
    }

    private static void buildEntityDbNews(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("DbNews");
        // A news item with a String serverId that has no index. page is a primitive Int, and
        // publicationDate is a String. The reaction and comment counts are Ints with flag 2.
        entityBuilder.id(70, 7620753813376161856L).lastPropertyId(9, 1103101371753764733L);
        entityBuilder.property("id", 6).id(1, 3243186192477376661L).flags(1);
        entityBuilder.property("serverId", 9).id(5, 8046149127512669242L);
        entityBuilder.property("title", 9).id(2, 3184659435141409492L);
        entityBuilder.property("description", 9).id(3, 2637875042766944649L);
        entityBuilder.property("page", 5).id(4, 8551610281794796588L);
        entityBuilder.property("thumbnailUrl", 9).id(6, 8499876789435412668L);
        entityBuilder.property("publicationDate", 9).id(7, 368747533983014611L);
        entityBuilder.property("reactionsCount", 5).id(8, 5778626350374386708L).flags(2);
        entityBuilder.property("commentsCount", 5).id(9, 1103101371753764733L).flags(2);
        entityBuilder.entityDone();
    }

    private static void buildEntityDbPoints(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("DbPoints");
        // A points entry: a date of type 10, a title and a Long points value. Its id uses flag 1
        // only, so keys come from the database's sequence.
        entityBuilder.id(10, 9175109152978672786L).lastPropertyId(4, 437383330654440062L);
        entityBuilder.property("id", 6).id(1, 1460769727867661501L).flags(1);
        entityBuilder.property("date", 10).id(2, 1632784717752180543L);
        entityBuilder.property("title", 9).id(3, 8346800886812348379L);
        entityBuilder.property("points", 6).id(4, 437383330654440062L);
        entityBuilder.entityDone();
    }

    private static void buildEntityDbPrepareDownloadTask(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("DbPrepareDownloadTask");
        // Holds only a self-assignable id (129) and a Long taskId, with no index on taskId.
        entityBuilder.id(29, 6997452970683246405L).lastPropertyId(2, 3090698925413092336L);
        entityBuilder.property("id", 6).id(1, 2951221850446105296L).flags(129);
        entityBuilder.property("taskId", 6).id(2, 3090698925413092336L);
        entityBuilder.entityDone();
    }

    private static void buildEntityDbProgressData(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("DbProgressData");
        // The progress record that DbChapter and DbContentItem point at through their progressData
        // to-ones. Whole-number values are Ints with flag 2. The Double fields (type 8)
        // exactAwardedPercent and exactProgressValue sit beside the rounded awardedPercent and
        // progressValue, so both values are kept. Dates use type 10.
        entityBuilder.id(11, 6548569964144927921L).lastPropertyId(33, 2798274786271482679L);
        entityBuilder.property("id", 6).id(1, 8207239051694160223L).flags(1);
        // Flags 10 (INDEXED plus NON_PRIMITIVE_TYPE) give contentId index 16 and courseId index
        // 11. Neither index is unique, so a query by contentId or courseId can return several
        // rows.
        entityBuilder.property("contentId", 6).id(20, 6589129317822583357L).flags(10).indexId(16, 7058933610169817110L);
        entityBuilder.property("courseId", 6).id(17, 6946471652209397168L).flags(10).indexId(11, 8114591904269865923L);
        entityBuilder.property("viewedSlides", 5).id(3, 1268573822859754625L).flags(2);
        entityBuilder.property("totalSlides", 5).id(4, 2512119732943110390L).flags(2);
        entityBuilder.property("awardedPercent", 5).id(5, 8123844608453334918L).flags(2);
        entityBuilder.property("exactAwardedPercent", 8).id(32, 7880103908895439183L).flags(2);
        entityBuilder.property("passingPercent", 5).id(6, 3342710734498133197L).flags(2);
        entityBuilder.property("completedItems", 5).id(7, 4864774949025579333L).flags(2);
        entityBuilder.property("totalItems", 5).id(8, 8968338931532871811L).flags(2);
        entityBuilder.property("status", 5).id(9, 8687894185864393782L).flags(2);
        entityBuilder.property("statusDescription", 9).id(10, 7295909610248609341L);
        entityBuilder.property("progressValue", 5).id(11, 655292065417634534L).flags(2);
        entityBuilder.property("exactProgressValue", 8).id(33, 2798274786271482679L).flags(2);
        entityBuilder.property("progressMax", 5).id(12, 5244442838936128818L).flags(2);
        entityBuilder.property("certificateId", 6).id(13, 631331604664296738L).flags(2);
        entityBuilder.property("certificateUrl", 9).id(14, 746639925570334996L);
        entityBuilder.property("lastViewDate", 10).id(15, 8738721426791305323L);
        entityBuilder.property("attemptsCount", 5).id(21, 2263778316501957928L);
        entityBuilder.property("attemptsLimit", 5).id(22, 404343498046136167L);
        entityBuilder.property("dueDate", 10).id(23, 789593771825199477L);
        entityBuilder.property("unlockDate", 10).id(24, 8860506026196515264L);
        entityBuilder.property("lockAfterDueDate", 1).id(25, 7113129536036940817L);
        entityBuilder.property("courseDueDate", 10).id(29, 8243952523820586652L);
        entityBuilder.property("expertUid", 9).id(26, 7974828476176863368L);
        entityBuilder.property("expertName", 9).id(27, 4468124698757482828L);
        entityBuilder.property("expertAvatarURL", 9).id(28, 7205584756508660061L);
        entityBuilder.property("expertCanSendMessage", 1).id(31, 1314031764976084799L);
        entityBuilder.property("serverOrder", 5).id(30, 1322616924566568660L).flags(2);
        entityBuilder.entityDone();
    }

    private static void buildEntityDbQuestion(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("DbQuestion");
        // A question with both a Long authorId and a String authorUid, and flag-2 booleans for a
        // deleted module, training or author. date is a String with flag 2, and contentId and
        // moduleId are Longs with no index.
        entityBuilder.id(34, 543404435014896231L).lastPropertyId(15, 2458491103204487847L);
        entityBuilder.property("id", 6).id(1, 5168195993783347373L).flags(1);
        entityBuilder.property("serverId", 9).id(2, 1664189507039767490L);
        entityBuilder.property("contentId", 6).id(3, 2742924282375382638L);
        entityBuilder.property("moduleId", 6).id(9, 3072866999014097066L).flags(2);
        entityBuilder.property("isModuleDeleted", 1).id(11, 2410529502807186689L).flags(2);
        entityBuilder.property("trainingId", 9).id(13, 7574909745816299554L);
        entityBuilder.property("isTrainingDeleted", 1).id(14, 8355614588954624797L).flags(2);
        entityBuilder.property("text", 9).id(4, 4774483975346036788L);
        entityBuilder.property("authorId", 6).id(5, 1066295722526842210L);
        entityBuilder.property("authorUid", 9).id(15, 2458491103204487847L);
        entityBuilder.property("authorName", 9).id(6, 5037052627525979435L);
        entityBuilder.property("authorAvatarUrl", 9).id(7, 6458153502528545297L);
        entityBuilder.property("isAuthorDeleted", 1).id(12, 805329866636613362L);
        entityBuilder.property("date", 9).id(8, 4306048483283178829L).flags(2);
        // Relation 3 targets entity 35, DbQuestionsAnswersAttachment, the same entity as
        // DbAnswer's relation 2. The two relation ids keep question links and answer links apart.
        entityBuilder.relation("attachments", 3, 3092202985994207436L, 35, 7668086666910453082L);
        entityBuilder.entityDone();
    }

    private static void buildEntityDbQuestionsAnswersAttachment(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("DbQuestionsAnswersAttachment");
        // Attachment rows shared by questions and answers through the two standalone relations.
        // lastPropertyId records 6, while ids 1, 2, 3 and 5 are declared.
        entityBuilder.id(35, 7668086666910453082L).lastPropertyId(6, 7316129723183179974L);
        entityBuilder.property("id", 6).id(1, 8915052673404452354L).flags(1);
        // Flags 40 (UNIQUE plus INDEXED) on the Long serverId with index 4. Storing a second
        // attachment with the same serverId throws, so a writer must look up the existing row
        // first.
        entityBuilder.property("serverId", 6).id(2, 136003785487527718L).flags(40).indexId(4, 1926606299071992295L);
        entityBuilder.property("name", 9).id(3, 7622585756745162260L);
        entityBuilder.property("filePath", 9).id(5, 1519300311475932516L);
        entityBuilder.entityDone();
    }

    private static void buildEntityDbRank(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("DbRank");
        // A leaderboard row with a self-assignable id (129). groupId and userId are Longs with no
        // index or relation to DbRankGroup. userUid is a separate String, and rank, points and
        // badges are primitive Ints.
        entityBuilder.id(12, 7092831499863637486L).lastPropertyId(9, 2024089818389081241L);
        entityBuilder.property("id", 6).id(1, 7501962254861235342L).flags(129);
        entityBuilder.property("groupId", 6).id(2, 8256461934433308126L);
        entityBuilder.property("userId", 6).id(3, 1260990985838236765L);
        entityBuilder.property("userUid", 9).id(9, 2024089818389081241L);
        entityBuilder.property("rank", 5).id(4, 7123772569864999437L);
        entityBuilder.property("points", 5).id(5, 7842310737031362250L);
        entityBuilder.property("badges", 5).id(6, 5727272481068704992L);
        entityBuilder.property("name", 9).id(7, 120233790345260941L);
        entityBuilder.property("avatarUrl", 9).id(8, 2219463960926020044L);
        entityBuilder.entityDone();
    }

    private static void buildEntityDbRankGroup(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("DbRankGroup");
        // A self-assignable id (129), a name and the user's rank as a primitive Int.
        // lastPropertyId records 4, but ids 1 to 3 are declared.
        entityBuilder.id(13, 282539687327066449L).lastPropertyId(4, 5205044291976651556L);
        entityBuilder.property("id", 6).id(1, 3069625640125668367L).flags(129);
        entityBuilder.property("name", 9).id(2, 94748760968370072L);
        entityBuilder.property("userRank", 5).id(3, 4780781264490493743L);
        entityBuilder.entityDone();
    }

    private static void buildEntityDbRating(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("DbRating");
        // Per-course rating stored as a Float (type 7) average and an Int count. courseId has no
        // index, so a lookup by course scans the box.
        entityBuilder.id(38, 1816447260585106407L).lastPropertyId(4, 3281897233464178309L);
        entityBuilder.property("id", 6).id(1, 78897150684797432L).flags(1);
        entityBuilder.property("courseId", 6).id(2, 5878658102474874282L);
        entityBuilder.property("averageRating", 7).id(3, 8677983972534491111L);
        entityBuilder.property("reviewsCount", 5).id(4, 3281897233464178309L);
        entityBuilder.entityDone();
    }

    private static void buildEntityDbRecentMaterial(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("DbRecentMaterial");
        // Holds only a key and a uid. The uid uses the upsert flags (hash index 81), so recording
        // the same material again replaces its row rather than adding a second one.
        entityBuilder.id(104, 1913685826422382663L).lastPropertyId(2, 4466717079074646185L);
        entityBuilder.property("id", 6).id(1, 3649143887143781321L).flags(1);
        entityBuilder.property("uid", 9).id(2, 4466717079074646185L).flags(34848).indexId(81, 8181861774741558668L);
        entityBuilder.entityDone();
    }

    private static void buildEntityDbRecentSearchQuery(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("DbRecentSearchQuery");
        // Uses the no-arg constructor. The query is kept twice, as typed and in lower case, so a
        // case-insensitive match can compare against lowerCaseQuery. date is type 10, and there is
        // no index.
        entityBuilder.id(31, 3618082678546230247L).lastPropertyId(4, 2720633975720583017L);
        entityBuilder.flags(1);
        entityBuilder.property("id", 6).id(1, 2291352110804843324L).flags(1);
        entityBuilder.property("query", 9).id(2, 6180637580678310601L);
        entityBuilder.property("lowerCaseQuery", 9).id(3, 6193231714804441664L);
        entityBuilder.property("date", 10).id(4, 2720633975720583017L);
        entityBuilder.entityDone();
    }

    private static void buildEntityDbResource(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("DbResource");
        // A resource tree node: serverId has 2080 (UNIQUE with hash index 8), and parentServerId
        // plus orderInParent place it under a parent by value, with no relation.
        // creationDateInMillis is a Long, not type 10. fileDownloadState is an Int with flag 2.
        entityBuilder.id(40, 8267365023221453479L).lastPropertyId(11, 6798643105407796877L);
        entityBuilder.property("id", 6).id(1, 4509628200120062514L).flags(1);
        entityBuilder.property("serverId", 9).id(2, 2759715633393761858L).flags(2080).indexId(8, 1638298974773359994L);
        entityBuilder.property("parentServerId", 9).id(3, 4067844128572094766L);
        entityBuilder.property("orderInParent", 5).id(4, 783553874194215759L);
        entityBuilder.property("type", 5).id(5, 6660176846181143878L).flags(2);
        entityBuilder.property("title", 9).id(6, 3644950849361410459L);
        entityBuilder.property("creationDateInMillis", 6).id(7, 3022701510965484931L);
        entityBuilder.property("fileDownloadState", 5).id(8, 82308093993472909L).flags(2);
        entityBuilder.property("fileDownloadProgress", 5).id(9, 7590740843966020651L);
        entityBuilder.property("fileSize", 6).id(10, 5531309331569827829L);
        entityBuilder.property("linkUrl", 9).id(11, 6798643105407796877L);
        entityBuilder.entityDone();
    }

    private static void buildEntityDbReview(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("DbReview");
        // A course review linked only by the Long contentId, with no index. idUser is an Int (type
        // 5), while the other user ids in the model are Longs or Strings. date is a String, the
        // user's name fields are separate Strings, and property ids reach 25 (userLogin).
        entityBuilder.id(36, 8629631125027638761L).lastPropertyId(25, 7961665964740950086L);
        entityBuilder.property("id", 6).id(1, 5347005717793934123L).flags(1);
        entityBuilder.property("contentId", 6).id(2, 388005779946537137L);
        entityBuilder.property("deletable", 1).id(5, 7616273813936984985L);
        entityBuilder.property("editable", 1).id(6, 4158247597987793619L);
        entityBuilder.property("serverIdReview", 9).id(16, 7131527265583236116L);
        entityBuilder.property("rating", 5).id(8, 1209721089410994153L);
        entityBuilder.property("date", 9).id(9, 7888097805797378425L);
        entityBuilder.property("isDeletedUser", 1).id(12, 441625102078696167L);
        entityBuilder.property("idUser", 5).id(10, 3758766737354502395L);
        entityBuilder.property("userUid", 9).id(19, 2218599115183099013L);
        entityBuilder.property("text", 9).id(18, 8667843688491139317L);
        entityBuilder.property("userName", 9).id(11, 1027771974492468804L);
        entityBuilder.property("avatarUrl", 9).id(17, 1191716367663215892L);
        entityBuilder.property("isEdited", 1).id(20, 6462927242851552201L);
        entityBuilder.property("commentsCount", 5).id(21, 744295937923771750L);
        entityBuilder.property("commentId", 9).id(22, 4614621357738345304L);
        entityBuilder.property("userFirstName", 9).id(23, 3352737747774253836L);
        entityBuilder.property("userLastName", 9).id(24, 320922701852943020L);
        entityBuilder.property("userLogin", 9).id(25, 7961665964740950086L);
        entityBuilder.entityDone();
    }

    private static void buildEntityDbReviewDraft(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("DbReviewDraft");
        // An unsent review draft per course and user, holding a Long courseId and userId, a
        // primitive Int rating and the text. Nothing prevents two drafts for the same pair.
        entityBuilder.id(39, 6432315342469337819L).lastPropertyId(5, 4654832818072291999L);
        entityBuilder.property("id", 6).id(1, 8500431965396033198L).flags(1);
        entityBuilder.property("courseId", 6).id(2, 7423711875113864023L);
        entityBuilder.property("userId", 6).id(5, 4654832818072291999L);
        entityBuilder.property("rating", 5).id(3, 3308301133704595007L);
        entityBuilder.property("text", 9).id(4, 1511294090429145975L);
        entityBuilder.entityDone();
    }

    private static void buildEntityDbReviewInfo(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("DbReviewInfo");
        // Review settings for one content item: an average rating as a Float (type 7), Int limits
        // for length and rating range, and permission booleans. Its reviews are attached through
        // the relation below.
        entityBuilder.id(37, 7223779143372899604L).lastPropertyId(9, 7729370679549850090L);
        entityBuilder.property("id", 6).id(1, 7432055097203489566L).flags(1);
        entityBuilder.property("contentId", 6).id(2, 2387614566724049403L);
        entityBuilder.property("averageRating", 7).id(3, 8274390629372084958L);
        entityBuilder.property("canAddReview", 1).id(4, 999245708788495543L);
        entityBuilder.property("maxReviewLength", 5).id(5, 2921089303894094402L);
        entityBuilder.property("maxRating", 5).id(6, 633918179004075172L);
        entityBuilder.property("minRating", 5).id(7, 8435170584073053294L);
        entityBuilder.property("canAddComments", 1).id(8, 933606256440225593L);
        entityBuilder.property("isCourseReviewEnabled", 1).id(9, 7729370679549850090L);
        // Relation 6 targets entity 36, DbReview. A review may also be found by its own contentId,
        // which this relation does not keep in step.
        entityBuilder.relation("reviews", 6, 3148843151865679047L, 36, 8629631125027638761L);
        entityBuilder.entityDone();
    }

    private static void buildEntityDbReviewRequest(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("DbReviewRequest");
        // A queued request payload with String ids. cacheDate and lastSendAttempt are type 10, and
        // countSendAttempt is a primitive Int. No field is indexed, so queued rows are read by
        // scanning the box.
        entityBuilder.id(68, 5883429890349380647L).lastPropertyId(9, 2062371842277876671L);
        entityBuilder.property("id", 6).id(1, 3196116759699243639L).flags(1);
        entityBuilder.property("request", 9).id(2, 4086904698057151600L);
        entityBuilder.property("requestId", 9).id(3, 1256331600098251212L);
        entityBuilder.property("reviewId", 9).id(4, 5938067395761544541L);
        entityBuilder.property("cacheDate", 10).id(7, 5559373846219448155L);
        entityBuilder.property("lastSendAttempt", 10).id(6, 5003054540290063976L);
        entityBuilder.property("countSendAttempt", 5).id(9, 2062371842277876671L);
        entityBuilder.entityDone();
    }

    private static void buildEntityDbService(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("DbService");
        // Uses the no-arg constructor. The id is declared last here, yet it keeps property id 1,
        // since the store matches properties by id and uid, not by their order in this list.
        entityBuilder.id(69, 1034204851108093806L).lastPropertyId(4, 284625175632133571L);
        entityBuilder.flags(1);
        entityBuilder.property("url", 9).id(2, 6425559922187593976L);
        entityBuilder.property("title", 9).id(3, 2771075992901656642L);
        entityBuilder.property("description", 9).id(4, 284625175632133571L);
        entityBuilder.property("id", 6).id(1, 8697318251098321039L).flags(1);
        entityBuilder.entityDone();
    }

    private static void buildEntityDbSession(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("DbSession");
        // A training session whose serverId uses 2080 (UNIQUE with hash index 29), so a duplicate
        // put throws. Capacity is held as two flag-2 Ints rather than as a DbCapacity link. The
        // Int status fields carry flag 2, and selfUnenrollPossibleDate is a String.
        entityBuilder.id(56, 136906323535895290L).lastPropertyId(13, 4130314500692132316L);
        entityBuilder.property("id", 6).id(1, 5166078285771654813L).flags(1);
        entityBuilder.property("serverId", 9).id(7, 8075595314772331902L).flags(2080).indexId(29, 9163067324447642369L);
        entityBuilder.property("title", 9).id(8, 1269972072326381882L);
        entityBuilder.property("capacityAvailable", 5).id(4, 3869186253169427650L).flags(2);
        entityBuilder.property("capacityTotal", 5).id(5, 6437760484608249979L).flags(2);
        entityBuilder.property("instructor", 9).id(9, 3120776971710915395L);
        entityBuilder.property("confirmation", 5).id(10, 5043117997683916774L).flags(2);
        entityBuilder.property("requestStatus", 5).id(11, 856412830761044461L).flags(2);
        entityBuilder.property("attendanceResult", 5).id(12, 5759696968366725794L).flags(2);
        entityBuilder.property("selfUnenrollPossibleDate", 9).id(13, 4130314500692132316L);
        // Relation 7 targets entity 58, DbSessionMeeting, attaching a session's meetings through
        // the relation table.
        entityBuilder.relation("meetings", 7, 1405810325809364374L, 58, 6954305582033831312L);
        entityBuilder.entityDone();
    }

    private static void buildEntityDbSessionMeeting(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("DbSessionMeeting");
        // A meeting inside a session. serverId is UNIQUE with hash index 34 (2080), and the start
        // and end dates are Strings. status is an Int with flag 2, and canJoin is a primitive
        // boolean.
        entityBuilder.id(58, 6954305582033831312L).lastPropertyId(8, 3695715636978836743L);
        entityBuilder.property("id", 6).id(1, 6641732692267778562L).flags(1);
        entityBuilder.property("serverId", 9).id(8, 3695715636978836743L).flags(2080).indexId(34, 4025822612030163227L);
        entityBuilder.property("startDate", 9).id(4, 8991196773713811742L);
        entityBuilder.property("endDate", 9).id(5, 764269409134516838L);
        entityBuilder.property("location", 9).id(6, 4603799003902951106L);
        entityBuilder.property("status", 5).id(3, 8089780937305395510L).flags(2);
        entityBuilder.property("canJoin", 1).id(7, 7251171731419765683L);
        entityBuilder.entityDone();
    }

    private static void buildEntityDbSessionRequest(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("DbSessionRequest");
        // A queued session request with String ids and a String cacheDate, unlike
        // DbReviewRequest's Date-typed cacheDate. lastPropertyId records 7, while ids 1 to 5 are
        // declared.
        entityBuilder.id(77, 8145142699904140298L).lastPropertyId(7, 8373781951146809014L);
        entityBuilder.property("id", 6).id(1, 7142871295353216936L).flags(1);
        entityBuilder.property("request", 9).id(2, 4546305268691393268L);
        entityBuilder.property("requestId", 9).id(3, 4041876507293513590L);
        entityBuilder.property("sessionId", 9).id(4, 31451356288210153L);
        entityBuilder.property("cacheDate", 9).id(5, 7589795940075004484L);
        entityBuilder.entityDone();
    }

    private static void buildEntityDbStat(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("DbStat");
        // A statistics record with the content, learning and account identifiers as separate
        // columns, none indexed. offline and busy are primitive booleans. time is a Long, and
        // contentItemViewId is a Long with flag 2. enrollmentId holds the highest property id, 18.
        entityBuilder.id(14, 2690260865715644341L).lastPropertyId(18, 4541910603334844645L);
        entityBuilder.property("id", 6).id(1, 1859431000649949875L).flags(1);
        entityBuilder.property("contentId", 6).id(6, 8678536187950027005L);
        entityBuilder.property("lpId", 6).id(7, 8690962133928472503L);
        entityBuilder.property("enrollmentId", 9).id(18, 4541910603334844645L);
        entityBuilder.property("accountUrl", 9).id(2, 7609752050089525372L);
        entityBuilder.property("accountId", 6).id(3, 3498161582012335565L);
        entityBuilder.property("accountApiVersions", 9).id(17, 2708175917815139523L);
        entityBuilder.property("userId", 6).id(4, 6684834788597505945L);
        entityBuilder.property("attempts", 5).id(8, 30565737519580014L);
        entityBuilder.property("keyAccess", 9).id(9, 6275780770095372837L);
        entityBuilder.property("lastState", 9).id(10, 8696937187640900522L);
        entityBuilder.property("contentItemViewId", 6).id(11, 4528118462369584920L).flags(2);
        entityBuilder.property("offline", 1).id(12, 8090163653152004683L);
        entityBuilder.property("busy", 1).id(13, 3232223067264443771L);
        entityBuilder.property("type", 5).id(14, 6776850582523629355L);
        entityBuilder.property("time", 6).id(15, 4898493976939270958L);
        entityBuilder.entityDone();
    }

    private static void buildEntityDbStatData(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("DbStatData");
        // Holds a Long statId and a String stats payload, with no index or relation. Finding the
        // data for a stat is therefore a query over an unindexed column. lastPropertyId records 4,
        // while ids 1 to 3 are declared.
        entityBuilder.id(15, 5551257264594376547L).lastPropertyId(4, 1456600269237815718L);
        entityBuilder.property("id", 6).id(1, 4928802262563561244L).flags(1);
        entityBuilder.property("statId", 6).id(2, 2923815277883914216L);
        entityBuilder.property("stats", 9).id(3, 9001554701458950355L);
        entityBuilder.entityDone();
    }

    private static void buildEntityDbStoredFile(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("DbStoredFile");
        // A downloaded file's location, split into fileDir and fileName. fileId is a Long with
        // flag 2 and no index. fileType and loadingState are Ints with flag 2, and loadingProgress
        // is a primitive Int.
        entityBuilder.id(16, 1061210164816619712L).lastPropertyId(10, 6138553523190321297L);
        entityBuilder.property("id", 6).id(1, 3718706088770095209L).flags(1);
        entityBuilder.property("fileId", 6).id(2, 931539684405339514L).flags(2);
        entityBuilder.property("fileDir", 9).id(9, 8142225065269252675L);
        entityBuilder.property("fileName", 9).id(10, 6138553523190321297L);
        entityBuilder.property("url", 9).id(4, 8891749467989100974L);
        entityBuilder.property("fileType", 5).id(5, 768562917326971919L).flags(2);
        entityBuilder.property("fileSize", 6).id(6, 180906130261206702L);
        entityBuilder.property("loadingState", 5).id(7, 3890205297557147040L).flags(2);
        entityBuilder.property("loadingProgress", 5).id(8, 1727974340078294502L);
        entityBuilder.entityDone();
    }

    private static void buildEntityDbTincanRequest(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("DbTincanRequest");
        // A stored HTTP request: url, method, headers and postData are all kept as Strings, so the
        // headers are not split into separate fields. Its id uses flag 1, so new rows take the
        // next sequence number.
        entityBuilder.id(17, 6939921069019734044L).lastPropertyId(5, 590590029486746751L);
        entityBuilder.property("id", 6).id(1, 8272039866816260458L).flags(1);
        entityBuilder.property("url", 9).id(2, 9049711193965118187L);
        entityBuilder.property("method", 9).id(3, 313354752548751203L);
        entityBuilder.property("headers", 9).id(4, 4128152923333926575L);
        entityBuilder.property("postData", 9).id(5, 590590029486746751L);
        entityBuilder.entityDone();
    }

    private static void buildEntityDbTraining(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("DbTraining");
        // A training with a String serverId that has a non-unique hash index (30), so duplicates
        // are allowed. It has both a single categoryId String and a categoryIds string vector.
        // Most other fields are Strings or primitive booleans.
        entityBuilder.id(59, 8776819570718083010L).lastPropertyId(29, 2645432321367245783L);
        entityBuilder.property("id", 6).id(1, 5697112263964683516L).flags(1);
        entityBuilder.property("serverId", 9).id(21, 2774973279818860224L).flags(2048).indexId(30, 7942474709909852089L);
        entityBuilder.property("typeId", 9).id(22, 7565850707111096692L);
        entityBuilder.property("title", 9).id(4, 8094617271341151726L);
        entityBuilder.property("description", 9).id(8, 1164561917917592929L);
        entityBuilder.property("organizerId", 9).id(9, 5291021912671307820L);
        entityBuilder.property("organizerName", 9).id(10, 359872059897592693L);
        entityBuilder.property("organizerAvatarUrl", 9).id(11, 8151493454899462829L);
        entityBuilder.property("isFromCatalog", 1).id(18, 6877321250007908817L);
        entityBuilder.property("categoryId", 9).id(23, 540220143015103450L);
        entityBuilder.property("categoryIds", 30).id(29, 2645432321367245783L).flags(2);
        entityBuilder.property("catalogOrderNumber", 5).id(27, 3293317329034911798L);
        entityBuilder.property("thumbnailUrl", 9).id(16, 5192936726024089202L);
        entityBuilder.property("coverImageUrl", 9).id(17, 4104394420666815210L);
        entityBuilder.property("awardsCertificate", 1).id(24, 4525921772084749168L);
        entityBuilder.property("byRequest", 1).id(25, 6908632162446618225L);
        entityBuilder.property("lastAttendanceDate", 9).id(26, 1685293178500538068L);
        entityBuilder.property("isRecommended", 1).id(28, 3283834032710893316L);
        // Two standalone relations: sessions (relation 8) to DbSession, entity 56, and enrollments
        // (relation 9) to DbTrainingEnrollment, entity 60. Each is held in its own relation table.
        entityBuilder.relation("sessions", 8, 6188369101330718254L, 56, 136906323535895290L);
        entityBuilder.relation("enrollments", 9, 8915306522054254434L, 60, 1366947616562302226L);
        entityBuilder.entityDone();
    }

    private static void buildEntityDbTrainingCategory(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("DbTrainingCategory");
        // A training category with a String serverId that has no index and a name with a
        // non-unique hash index (33), so lookups go by name.
        entityBuilder.id(62, 8471895858614762814L).lastPropertyId(3, 5916803590804235949L);
        entityBuilder.property("id", 6).id(1, 6626625690661815908L).flags(1);
        entityBuilder.property("serverId", 9).id(2, 7616640674141273880L);
        entityBuilder.property("name", 9).id(3, 5916803590804235949L).flags(2048).indexId(33, 8780072810603784887L);
        entityBuilder.entityDone();
    }

    private static void buildEntityDbTrainingEnrollment(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("DbTrainingEnrollment");
        // serverId has 2080 (UNIQUE with hash index 31), so putting a duplicate enrollment throws.
        // trainingId and sessionId are plain Strings rather than relations. courseId is a Long
        // with flag 2, and locked is a boolean with flag 2.
        entityBuilder.id(60, 1366947616562302226L).lastPropertyId(14, 3914002851175604468L);
        entityBuilder.property("id", 6).id(1, 1524330206510848800L).flags(1);
        entityBuilder.property("serverId", 9).id(5, 4048203636724302844L).flags(2080).indexId(31, 8532653711704089274L);
        entityBuilder.property("courseId", 6).id(6, 5093427899252805525L).flags(2);
        entityBuilder.property("trainingId", 9).id(9, 6426085791700252163L);
        entityBuilder.property("sessionId", 9).id(7, 2457978364937558094L);
        entityBuilder.property("canChangeSession", 1).id(8, 6664212199398883646L);
        entityBuilder.property("canUnenroll", 1).id(10, 6840444782249672911L);
        entityBuilder.property("parentCourseTitle", 9).id(11, 4374839873650898387L);
        entityBuilder.property("locked", 1).id(12, 5689657149914557626L).flags(2);
        entityBuilder.property("createdAt", 9).id(13, 5542804841607417195L);
        entityBuilder.property("parentCourseDueDate", 9).id(14, 3914002851175604468L);
        entityBuilder.entityDone();
    }

    private static void buildEntityDbTrainingType(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("DbTrainingType");
        // serverId is UNIQUE with hash index 32. translationsJson is kept as one String, so the
        // translations are not split into fields the database can query. source is an Int with
        // flag 2.
        entityBuilder.id(61, 1287649884342456562L).lastPropertyId(4, 5020722498988876348L);
        entityBuilder.property("id", 6).id(1, 7838928156216134142L).flags(1);
        entityBuilder.property("serverId", 9).id(2, 5250084961963836423L).flags(2080).indexId(32, 7766428385399766931L);
        entityBuilder.property("translationsJson", 9).id(3, 1428988366309188579L);
        entityBuilder.property("source", 5).id(4, 5020722498988876348L).flags(2);
        entityBuilder.entityDone();
    }

    private static void buildEntityDbUserField(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("DbUserField");
        // A profile field with String fieldId, type and value and an isEditable flag. maxSize is
        // an Int with flag 2. Property id 5 is not declared, and lastPropertyId names id 7.
        entityBuilder.id(75, 5126584151615624452L).lastPropertyId(7, 6588046120558172622L);
        entityBuilder.property("id", 6).id(1, 8832724913494422339L).flags(1);
        entityBuilder.property("fieldId", 9).id(2, 163963168047085117L);
        entityBuilder.property("type", 9).id(3, 5980460798124239934L);
        entityBuilder.property("value", 9).id(4, 7050359942617411274L);
        entityBuilder.property("isEditable", 1).id(6, 8424313956069921296L);
        entityBuilder.property("maxSize", 5).id(7, 6588046120558172622L).flags(2);
        entityBuilder.entityDone();
    }

    private static void buildEntityDbWorkspace(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("DbWorkspace");
        // A knowledge-base workspace whose uid uses the upsert flags (hash index 82). rootFolderId
        // is a plain String rather than a relation to DbFolder. The colors are Strings, and
        // overlayOpacity is a Double (type 8).
        entityBuilder.id(105, 2275807935810278509L).lastPropertyId(11, 1212158517887041467L);
        entityBuilder.property("id", 6).id(1, 5986074095135560212L).flags(1);
        entityBuilder.property("uid", 9).id(2, 1848813390992706542L).flags(34848).indexId(82, 6165697466534792429L);
        entityBuilder.property("title", 9).id(3, 75297702438189685L);
        entityBuilder.property("description", 9).id(4, 4070492494381756787L);
        entityBuilder.property("materialsCount", 5).id(5, 5449040905098392922L);
        entityBuilder.property("rootFolderId", 9).id(6, 1154718826962423585L);
        entityBuilder.property("backgroundColor", 9).id(7, 9188161133726346210L);
        entityBuilder.property("textColor", 9).id(8, 4539442994989980202L);
        entityBuilder.property("overlayColor", 9).id(9, 8716467382772838230L);
        entityBuilder.property("overlayOpacity", 8).id(10, 2911353580965774789L);
        entityBuilder.property("thumbnailUrl", 9).id(11, 1212158517887041467L);
        entityBuilder.entityDone();
    }
}
