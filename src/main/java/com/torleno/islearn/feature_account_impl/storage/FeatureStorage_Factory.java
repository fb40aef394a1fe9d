/*
 * Builds a FeatureStorage from thirty-eight settings objects, each obtained through its own
 * javax.inject Provider, so the dependency graph can create FeatureStorage without wiring the
 * arguments by hand. The constructor and the static create method only keep the providers, and
 * nothing is resolved until get() is called. get() asks every provider for its value in a fixed
 * order and passes the results to newInstance, which calls the FeatureStorage constructor
 * positionally. The same thirty-eight-entry order appears in the fields, the constructor, create,
 * get and newInstance, and it has to stay the same in all of them.
 */
package com.torleno.islearn.feature_account_impl.storage;

import com.torleno.islearn.feature_account_api.domain.settings.IAppraisalComparisonSettings;
import com.torleno.islearn.feature_account_api.domain.settings.IAssignmentSettings;
import com.torleno.islearn.feature_account_api.domain.settings.IAuthFeatureSettings;
import com.torleno.islearn.feature_account_api.domain.settings.IAvatarSettings;
import com.torleno.islearn.feature_account_api.domain.settings.IBirthdaysSettings;
import com.torleno.islearn.feature_account_api.domain.settings.ICalendarSyncSettings;
import com.torleno.islearn.feature_account_api.domain.settings.ICertificatesSettings;
import com.torleno.islearn.feature_account_api.domain.settings.ICompetencyAppraisalSettings;
import com.torleno.islearn.feature_account_api.domain.settings.IContentComplaintSettings;
import com.torleno.islearn.feature_account_api.domain.settings.ICourseReviewsSettings;
import com.torleno.islearn.feature_account_api.domain.settings.IEventsFeatureSettings;
import com.torleno.islearn.feature_account_api.domain.settings.IExternalLinksSettings;
import com.torleno.islearn.feature_account_api.domain.settings.IFeaturesSettings;
import com.torleno.islearn.feature_account_api.domain.settings.IGamificationSettings;
import com.torleno.islearn.feature_account_api.domain.settings.IGlobalMessagingSettings;
import com.torleno.islearn.feature_account_api.domain.settings.IKnowledgeBaseSettings;
import com.torleno.islearn.feature_account_api.domain.settings.IMessagingSettings;
import com.torleno.islearn.feature_account_api.domain.settings.INewEmployeesSettings;
import com.torleno.islearn.feature_account_api.domain.settings.INewsCommentsSettings;
import com.torleno.islearn.feature_account_api.domain.settings.INewsSettings;
import com.torleno.islearn.feature_account_api.domain.settings.IOnTheJobTrainingSettings;
import com.torleno.islearn.feature_account_api.domain.settings.IOrgChartSettings;
import com.torleno.islearn.feature_account_api.domain.settings.IPasswordChangeSettings;
import com.torleno.islearn.feature_account_api.domain.settings.IPublicProfileSettings;
import com.torleno.islearn.feature_account_api.domain.settings.IPulseSettings;
import com.torleno.islearn.feature_account_api.domain.settings.IQuestionsAnswersSettings;
import com.torleno.islearn.feature_account_api.domain.settings.IQuestionsBankSettings;
import com.torleno.islearn.feature_account_api.domain.settings.IRunningSessionEnrollSettings;
import com.torleno.islearn.feature_account_api.domain.settings.ISelfUnenrollFromCourseSettings;
import com.torleno.islearn.feature_account_api.domain.settings.IShowVideoPlaybackSpeedSettings;
import com.torleno.islearn.feature_account_api.domain.settings.IStartPageSettings;
import com.torleno.islearn.feature_account_api.domain.settings.ISupervisorDashboardSettings;
import com.torleno.islearn.feature_account_api.domain.settings.ISupervisorRequestsSettings;
import com.torleno.islearn.feature_account_api.domain.settings.ITestsInLongreadSettings;
import com.torleno.islearn.feature_account_api.domain.settings.ITrainingsSettings;
import com.torleno.islearn.feature_account_api.domain.settings.IWebviewCookieSettings;
import com.torleno.islearn.feature_account_impl.domain.IContentSettings;
import com.torleno.islearn.feature_account_impl.settings.RealtimeNotificationsSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * As a dagger.internal.Factory this class is itself a Provider of FeatureStorage. It holds no
 * cache: each get() builds a new FeatureStorage. One shared instance can therefore only come from
 * something that wraps this factory and keeps its result.
 */
public final class FeatureStorage_Factory implements Factory<FeatureStorage> {
  /**
   * Each field holds a provider, not the settings object itself, so a settings value is fetched
   * fresh on each get() rather than captured once at construction time.
   */
  private final Provider<INewsSettings> newsSettingsProvider;

  private final Provider<IExternalLinksSettings> externalLinksSettingsProvider;

  /**
   * Unlike most of its neighbours, this provider is typed by the concrete
   * RealtimeNotificationsSettings class from the impl settings package rather than an interface.
   * Whatever binding feeds it must supply that class or a subclass of it.
   */
  private final Provider<RealtimeNotificationsSettings> realtimeNotificationsSettingsProvider;

  private final Provider<ISupervisorRequestsSettings> supervisorRequestsSettingsProvider;

  private final Provider<IKnowledgeBaseSettings> knowledgeBaseSettingsProvider;

  private final Provider<IQuestionsAnswersSettings> questionsAnswersSettingsProvider;

  private final Provider<ICourseReviewsSettings> courseReviewsSettingsProvider;

  private final Provider<IQuestionsBankSettings> questionsBankSettingsProvider;

  private final Provider<IMessagingSettings> messagingSettingsProvider;

  private final Provider<IEventsFeatureSettings> eventsFeatureSettingsProvider;

  /**
   * The field name drops the word "Speed" that its type carries. Search by the
   * IShowVideoPlaybackSpeedSettings type, not the name, when tracing where it comes from.
   */
  private final Provider<IShowVideoPlaybackSpeedSettings> showVideoPlaybackSettingsProvider;

  private final Provider<IAvatarSettings> avatarSettingsProvider;

  private final Provider<ICompetencyAppraisalSettings> competencyAppraisalSettingsProvider;

  /**
   * Named passwordSettingsProvider but typed by IPasswordChangeSettings. It is the fourteenth
   * entry in the shared parameter order.
   */
  private final Provider<IPasswordChangeSettings> passwordSettingsProvider;

  private final Provider<IGamificationSettings> gamificationSettingsProvider;

  /**
   * IContentSettings comes from the impl domain package, not from the api settings package that
   * most of the other settings types share. A change to that interface touches this module's own
   * domain layer.
   */
  private final Provider<IContentSettings> contentSettingsProvider;

  private final Provider<IOrgChartSettings> orgChartSettingsProvider;

  private final Provider<IAssignmentSettings> assignmentSettingsProvider;

  private final Provider<IFeaturesSettings> featuresSettingsProvider;

  private final Provider<IContentComplaintSettings> contentComplaintSettingsProvider;

  private final Provider<ICalendarSyncSettings> calendarSyncSettingsProvider;

  private final Provider<IAuthFeatureSettings> authFeatureSettingsProvider;

  private final Provider<IRunningSessionEnrollSettings> runningSessionEnrollSettingsProvider;

  private final Provider<IBirthdaysSettings> birthdaysSettingsProvider;

  private final Provider<IPublicProfileSettings> publicProfileSettingsProvider;

  private final Provider<IOnTheJobTrainingSettings> onTheJobTrainingSettingsProvider;

  private final Provider<ITrainingsSettings> trainingsSettingsProvider;

  private final Provider<INewEmployeesSettings> newEmployeesSettingsProvider;

  private final Provider<INewsCommentsSettings> newsCommentsSettingsProvider;

  private final Provider<ISelfUnenrollFromCourseSettings> selfUnenrollFromCourseSettingsProvider;

  private final Provider<ITestsInLongreadSettings> testsInLongreadSettingsProvider;

  private final Provider<IPulseSettings> pulseSettingsProvider;

  private final Provider<ISupervisorDashboardSettings> supervisorDashboardSettingsProvider;

  private final Provider<ICertificatesSettings> certificatesSettingsProvider;

  private final Provider<IGlobalMessagingSettings> globalMessagingSettingsProvider;

  private final Provider<IStartPageSettings> startPageSettingsProvider;

  private final Provider<IAppraisalComparisonSettings> appraisalComparisonSettingsProvider;

  /**
   * This is the last entry in the order, and it provides IWebviewCookieSettings despite the
   * shorter field name. Any new settings type is easiest to add after it, in every one of the five
   * lists, to keep the positional match simple.
   */
  private final Provider<IWebviewCookieSettings> webviewSettingsProvider;

  /**
   * The constructor stores references only. It checks none of the thirty-eight providers for null,
   * so a null provider surfaces later as a NullPointerException inside get(), not here.
   */
  public FeatureStorage_Factory(Provider<INewsSettings> newsSettingsProvider,
      Provider<IExternalLinksSettings> externalLinksSettingsProvider,
      Provider<RealtimeNotificationsSettings> realtimeNotificationsSettingsProvider,
      Provider<ISupervisorRequestsSettings> supervisorRequestsSettingsProvider,
      Provider<IKnowledgeBaseSettings> knowledgeBaseSettingsProvider,
      Provider<IQuestionsAnswersSettings> questionsAnswersSettingsProvider,
      Provider<ICourseReviewsSettings> courseReviewsSettingsProvider,
      Provider<IQuestionsBankSettings> questionsBankSettingsProvider,
      Provider<IMessagingSettings> messagingSettingsProvider,
      Provider<IEventsFeatureSettings> eventsFeatureSettingsProvider,
      Provider<IShowVideoPlaybackSpeedSettings> showVideoPlaybackSettingsProvider,
      Provider<IAvatarSettings> avatarSettingsProvider,
      Provider<ICompetencyAppraisalSettings> competencyAppraisalSettingsProvider,
      Provider<IPasswordChangeSettings> passwordSettingsProvider,
      Provider<IGamificationSettings> gamificationSettingsProvider,
      Provider<IContentSettings> contentSettingsProvider,
      Provider<IOrgChartSettings> orgChartSettingsProvider,
      Provider<IAssignmentSettings> assignmentSettingsProvider,
      Provider<IFeaturesSettings> featuresSettingsProvider,
      Provider<IContentComplaintSettings> contentComplaintSettingsProvider,
      Provider<ICalendarSyncSettings> calendarSyncSettingsProvider,
      Provider<IAuthFeatureSettings> authFeatureSettingsProvider,
      Provider<IRunningSessionEnrollSettings> runningSessionEnrollSettingsProvider,
      Provider<IBirthdaysSettings> birthdaysSettingsProvider,
      Provider<IPublicProfileSettings> publicProfileSettingsProvider,
      Provider<IOnTheJobTrainingSettings> onTheJobTrainingSettingsProvider,
      Provider<ITrainingsSettings> trainingsSettingsProvider,
      Provider<INewEmployeesSettings> newEmployeesSettingsProvider,
      Provider<INewsCommentsSettings> newsCommentsSettingsProvider,
      Provider<ISelfUnenrollFromCourseSettings> selfUnenrollFromCourseSettingsProvider,
      Provider<ITestsInLongreadSettings> testsInLongreadSettingsProvider,
      Provider<IPulseSettings> pulseSettingsProvider,
      Provider<ISupervisorDashboardSettings> supervisorDashboardSettingsProvider,
      Provider<ICertificatesSettings> certificatesSettingsProvider,
      Provider<IGlobalMessagingSettings> globalMessagingSettingsProvider,
      Provider<IStartPageSettings> startPageSettingsProvider,
      Provider<IAppraisalComparisonSettings> appraisalComparisonSettingsProvider,
      Provider<IWebviewCookieSettings> webviewSettingsProvider) {
    // None of these assignments calls a provider, so building the factory costs nothing even when
    // a binding is expensive. Any dependency cycle also stays unresolved until the first get().
    this.newsSettingsProvider = newsSettingsProvider;
    this.externalLinksSettingsProvider = externalLinksSettingsProvider;
    this.realtimeNotificationsSettingsProvider = realtimeNotificationsSettingsProvider;
    this.supervisorRequestsSettingsProvider = supervisorRequestsSettingsProvider;
    this.knowledgeBaseSettingsProvider = knowledgeBaseSettingsProvider;
    this.questionsAnswersSettingsProvider = questionsAnswersSettingsProvider;
    this.courseReviewsSettingsProvider = courseReviewsSettingsProvider;
    this.questionsBankSettingsProvider = questionsBankSettingsProvider;
    this.messagingSettingsProvider = messagingSettingsProvider;
    this.eventsFeatureSettingsProvider = eventsFeatureSettingsProvider;
    this.showVideoPlaybackSettingsProvider = showVideoPlaybackSettingsProvider;
    this.avatarSettingsProvider = avatarSettingsProvider;
    this.competencyAppraisalSettingsProvider = competencyAppraisalSettingsProvider;
    this.passwordSettingsProvider = passwordSettingsProvider;
    this.gamificationSettingsProvider = gamificationSettingsProvider;
    this.contentSettingsProvider = contentSettingsProvider;
    this.orgChartSettingsProvider = orgChartSettingsProvider;
    this.assignmentSettingsProvider = assignmentSettingsProvider;
    this.featuresSettingsProvider = featuresSettingsProvider;
    this.contentComplaintSettingsProvider = contentComplaintSettingsProvider;
    this.calendarSyncSettingsProvider = calendarSyncSettingsProvider;
    this.authFeatureSettingsProvider = authFeatureSettingsProvider;
    this.runningSessionEnrollSettingsProvider = runningSessionEnrollSettingsProvider;
    this.birthdaysSettingsProvider = birthdaysSettingsProvider;
    this.publicProfileSettingsProvider = publicProfileSettingsProvider;
    this.onTheJobTrainingSettingsProvider = onTheJobTrainingSettingsProvider;
    this.trainingsSettingsProvider = trainingsSettingsProvider;
    this.newEmployeesSettingsProvider = newEmployeesSettingsProvider;
    this.newsCommentsSettingsProvider = newsCommentsSettingsProvider;
    this.selfUnenrollFromCourseSettingsProvider = selfUnenrollFromCourseSettingsProvider;
    this.testsInLongreadSettingsProvider = testsInLongreadSettingsProvider;
    this.pulseSettingsProvider = pulseSettingsProvider;
    this.supervisorDashboardSettingsProvider = supervisorDashboardSettingsProvider;
    this.certificatesSettingsProvider = certificatesSettingsProvider;
    this.globalMessagingSettingsProvider = globalMessagingSettingsProvider;
    this.startPageSettingsProvider = startPageSettingsProvider;
    this.appraisalComparisonSettingsProvider = appraisalComparisonSettingsProvider;
    this.webviewSettingsProvider = webviewSettingsProvider;
  }

  /**
   * Produces a new FeatureStorage on each call by querying all thirty-eight providers. Whether the
   * settings objects are new or shared across calls depends on how each provider's binding is
   * scoped, not on this method.
   */
  @Override
  public FeatureStorage get() {
    // Java evaluates the arguments left to right, so providers are asked in field order from news
    // settings to webview settings. If one throws, the remaining providers are not called and the
    // exception propagates out of get() with no FeatureStorage built. The position of each value
    // must match the corresponding newInstance parameter.
    return newInstance(newsSettingsProvider.get(), externalLinksSettingsProvider.get(), realtimeNotificationsSettingsProvider.get(), supervisorRequestsSettingsProvider.get(), knowledgeBaseSettingsProvider.get(), questionsAnswersSettingsProvider.get(), courseReviewsSettingsProvider.get(), questionsBankSettingsProvider.get(), messagingSettingsProvider.get(), eventsFeatureSettingsProvider.get(), showVideoPlaybackSettingsProvider.get(), avatarSettingsProvider.get(), competencyAppraisalSettingsProvider.get(), passwordSettingsProvider.get(), gamificationSettingsProvider.get(), contentSettingsProvider.get(), orgChartSettingsProvider.get(), assignmentSettingsProvider.get(), featuresSettingsProvider.get(), contentComplaintSettingsProvider.get(), calendarSyncSettingsProvider.get(), authFeatureSettingsProvider.get(), runningSessionEnrollSettingsProvider.get(), birthdaysSettingsProvider.get(), publicProfileSettingsProvider.get(), onTheJobTrainingSettingsProvider.get(), trainingsSettingsProvider.get(), newEmployeesSettingsProvider.get(), newsCommentsSettingsProvider.get(), selfUnenrollFromCourseSettingsProvider.get(), testsInLongreadSettingsProvider.get(), pulseSettingsProvider.get(), supervisorDashboardSettingsProvider.get(), certificatesSettingsProvider.get(), globalMessagingSettingsProvider.get(), startPageSettingsProvider.get(), appraisalComparisonSettingsProvider.get(), webviewSettingsProvider.get());
  }

  /**
   * This is the static entry point for obtaining the factory. It forwards the thirty-eight
   * providers to the constructor in the same order and resolves none of them, so it is cheap to
   * call while the graph is being assembled.
   */
  public static FeatureStorage_Factory create(Provider<INewsSettings> newsSettingsProvider,
      Provider<IExternalLinksSettings> externalLinksSettingsProvider,
      Provider<RealtimeNotificationsSettings> realtimeNotificationsSettingsProvider,
      Provider<ISupervisorRequestsSettings> supervisorRequestsSettingsProvider,
      Provider<IKnowledgeBaseSettings> knowledgeBaseSettingsProvider,
      Provider<IQuestionsAnswersSettings> questionsAnswersSettingsProvider,
      Provider<ICourseReviewsSettings> courseReviewsSettingsProvider,
      Provider<IQuestionsBankSettings> questionsBankSettingsProvider,
      Provider<IMessagingSettings> messagingSettingsProvider,
      Provider<IEventsFeatureSettings> eventsFeatureSettingsProvider,
      Provider<IShowVideoPlaybackSpeedSettings> showVideoPlaybackSettingsProvider,
      Provider<IAvatarSettings> avatarSettingsProvider,
      Provider<ICompetencyAppraisalSettings> competencyAppraisalSettingsProvider,
      Provider<IPasswordChangeSettings> passwordSettingsProvider,
      Provider<IGamificationSettings> gamificationSettingsProvider,
      Provider<IContentSettings> contentSettingsProvider,
      Provider<IOrgChartSettings> orgChartSettingsProvider,
      Provider<IAssignmentSettings> assignmentSettingsProvider,
      Provider<IFeaturesSettings> featuresSettingsProvider,
      Provider<IContentComplaintSettings> contentComplaintSettingsProvider,
      Provider<ICalendarSyncSettings> calendarSyncSettingsProvider,
      Provider<IAuthFeatureSettings> authFeatureSettingsProvider,
      Provider<IRunningSessionEnrollSettings> runningSessionEnrollSettingsProvider,
      Provider<IBirthdaysSettings> birthdaysSettingsProvider,
      Provider<IPublicProfileSettings> publicProfileSettingsProvider,
      Provider<IOnTheJobTrainingSettings> onTheJobTrainingSettingsProvider,
      Provider<ITrainingsSettings> trainingsSettingsProvider,
      Provider<INewEmployeesSettings> newEmployeesSettingsProvider,
      Provider<INewsCommentsSettings> newsCommentsSettingsProvider,
      Provider<ISelfUnenrollFromCourseSettings> selfUnenrollFromCourseSettingsProvider,
      Provider<ITestsInLongreadSettings> testsInLongreadSettingsProvider,
      Provider<IPulseSettings> pulseSettingsProvider,
      Provider<ISupervisorDashboardSettings> supervisorDashboardSettingsProvider,
      Provider<ICertificatesSettings> certificatesSettingsProvider,
      Provider<IGlobalMessagingSettings> globalMessagingSettingsProvider,
      Provider<IStartPageSettings> startPageSettingsProvider,
      Provider<IAppraisalComparisonSettings> appraisalComparisonSettingsProvider,
      Provider<IWebviewCookieSettings> webviewSettingsProvider) {
    // The argument order here repeats the constructor's exactly. A swap between two providers
    // whose types happen to be compatible would not be caught until FeatureStorage misbehaves at
    // run time.
    return new FeatureStorage_Factory(newsSettingsProvider, externalLinksSettingsProvider, realtimeNotificationsSettingsProvider, supervisorRequestsSettingsProvider, knowledgeBaseSettingsProvider, questionsAnswersSettingsProvider, courseReviewsSettingsProvider, questionsBankSettingsProvider, messagingSettingsProvider, eventsFeatureSettingsProvider, showVideoPlaybackSettingsProvider, avatarSettingsProvider, competencyAppraisalSettingsProvider, passwordSettingsProvider, gamificationSettingsProvider, contentSettingsProvider, orgChartSettingsProvider, assignmentSettingsProvider, featuresSettingsProvider, contentComplaintSettingsProvider, calendarSyncSettingsProvider, authFeatureSettingsProvider, runningSessionEnrollSettingsProvider, birthdaysSettingsProvider, publicProfileSettingsProvider, onTheJobTrainingSettingsProvider, trainingsSettingsProvider, newEmployeesSettingsProvider, newsCommentsSettingsProvider, selfUnenrollFromCourseSettingsProvider, testsInLongreadSettingsProvider, pulseSettingsProvider, supervisorDashboardSettingsProvider, certificatesSettingsProvider, globalMessagingSettingsProvider, startPageSettingsProvider, appraisalComparisonSettingsProvider, webviewSettingsProvider);
  }

  /**
   * Builds FeatureStorage directly from already-resolved settings objects and skips the providers
   * entirely. get() uses it, and a caller that holds all thirty-eight values can use it too. No
   * argument is checked for null before the constructor sees it.
   */
  public static FeatureStorage newInstance(INewsSettings newsSettings,
      IExternalLinksSettings externalLinksSettings,
      RealtimeNotificationsSettings realtimeNotificationsSettings,
      ISupervisorRequestsSettings supervisorRequestsSettings,
      IKnowledgeBaseSettings knowledgeBaseSettings,
      IQuestionsAnswersSettings questionsAnswersSettings,
      ICourseReviewsSettings courseReviewsSettings,
      IQuestionsBankSettings questionsBankSettings, IMessagingSettings messagingSettings,
      IEventsFeatureSettings eventsFeatureSettings,
      IShowVideoPlaybackSpeedSettings showVideoPlaybackSettings, IAvatarSettings avatarSettings,
      ICompetencyAppraisalSettings competencyAppraisalSettings,
      IPasswordChangeSettings passwordSettings, IGamificationSettings gamificationSettings,
      IContentSettings contentSettings, IOrgChartSettings orgChartSettings,
      IAssignmentSettings assignmentSettings, IFeaturesSettings featuresSettings,
      IContentComplaintSettings contentComplaintSettings,
      ICalendarSyncSettings calendarSyncSettings, IAuthFeatureSettings authFeatureSettings,
      IRunningSessionEnrollSettings runningSessionEnrollSettings,
      IBirthdaysSettings birthdaysSettings, IPublicProfileSettings publicProfileSettings,
      IOnTheJobTrainingSettings onTheJobTrainingSettings, ITrainingsSettings trainingsSettings,
      INewEmployeesSettings newEmployeesSettings, INewsCommentsSettings newsCommentsSettings,
      ISelfUnenrollFromCourseSettings selfUnenrollFromCourseSettings,
      ITestsInLongreadSettings testsInLongreadSettings, IPulseSettings pulseSettings,
      ISupervisorDashboardSettings supervisorDashboardSettings,
      ICertificatesSettings certificatesSettings,
      IGlobalMessagingSettings globalMessagingSettings, IStartPageSettings startPageSettings,
      IAppraisalComparisonSettings appraisalComparisonSettings,
      IWebviewCookieSettings webviewSettings) {
    // This argument list is the contract with the FeatureStorage constructor. Adding, removing or
    // reordering a settings dependency means changing a field, the constructor parameter and
    // assignment, the provider call in get(), the create parameter and forwarding call, and this
    // parameter list and call, all at the same position.
    return new FeatureStorage(newsSettings, externalLinksSettings, realtimeNotificationsSettings, supervisorRequestsSettings, knowledgeBaseSettings, questionsAnswersSettings, courseReviewsSettings, questionsBankSettings, messagingSettings, eventsFeatureSettings, showVideoPlaybackSettings, avatarSettings, competencyAppraisalSettings, passwordSettings, gamificationSettings, contentSettings, orgChartSettings, assignmentSettings, featuresSettings, contentComplaintSettings, calendarSyncSettings, authFeatureSettings, runningSessionEnrollSettings, birthdaysSettings, publicProfileSettings, onTheJobTrainingSettings, trainingsSettings, newEmployeesSettings, newsCommentsSettings, selfUnenrollFromCourseSettings, testsInLongreadSettings, pulseSettings, supervisorDashboardSettings, certificatesSettings, globalMessagingSettings, startPageSettings, appraisalComparisonSettings, webviewSettings);
  }
}
