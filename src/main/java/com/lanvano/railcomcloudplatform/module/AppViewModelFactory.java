/*
 * Builds every screen's ViewModel from one shared Application and one AppRepository, so all the
 * ViewModels it creates read and write through the same repository. Callers get the factory
 * through getInstance, which creates it once per process and asks RepositoryProvider for the
 * repository at that moment. ViewModelProvider then calls create with the requested class. create
 * matches that class against a fixed chain of known ViewModels and passes the stored application
 * and repository to the match's constructor. Any other class goes to the base
 * AndroidViewModelFactory.
 */
package com.lanvano.railcomcloudplatform.module;

import android.app.Application;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import com.google.common.base.Preconditions;
import com.lanvano.railcomcloudplatform.data.repository.AppRepository;
import com.lanvano.railcomcloudplatform.module.curriculum.vm.CurriculumVm;
import com.lanvano.railcomcloudplatform.module.curriculum.vm.GuanKaDetailVm;
import com.lanvano.railcomcloudplatform.module.curriculum.vm.GuanKaVm;
import com.lanvano.railcomcloudplatform.module.curriculum.vm.HelpTaskVm;
import com.lanvano.railcomcloudplatform.module.curriculum.vm.OnLineAnswerVm;
import com.lanvano.railcomcloudplatform.module.curriculum.vm.SummaryVm;
import com.lanvano.railcomcloudplatform.module.curriculum.vm.TeacherDetailVm;
import com.lanvano.railcomcloudplatform.module.exercise.ExerciseVm;
import com.lanvano.railcomcloudplatform.module.homepage.HomePageVm;
import com.lanvano.railcomcloudplatform.module.login.LoginViewModel;
import com.lanvano.railcomcloudplatform.module.mine.MineModel;
import com.lanvano.railcomcloudplatform.module.mine.askleave.AskLeaveVm;
import com.lanvano.railcomcloudplatform.module.mine.assessment.vm.AssessmentDetailVm;
import com.lanvano.railcomcloudplatform.module.mine.assessment.vm.AssessmentListVm1;
import com.lanvano.railcomcloudplatform.module.mine.assessment.vm.AssessmentListVm2;
import com.lanvano.railcomcloudplatform.module.mine.assessment.vm.AssessmentListVm3;
import com.lanvano.railcomcloudplatform.module.mine.assessment.vm.AssessmentTeacherListVm;
import com.lanvano.railcomcloudplatform.module.mine.assessment.vm.EvaluateVm;
import com.lanvano.railcomcloudplatform.module.mine.message.vm.MicroblogCommentVm;
import com.lanvano.railcomcloudplatform.module.mine.message.vm.MicroblogMsgCommentListVm;
import com.lanvano.railcomcloudplatform.module.mine.message.vm.MicroblogMsgPraiseListVm;
import com.lanvano.railcomcloudplatform.module.mine.person.vm.PersonVm;
import com.lanvano.railcomcloudplatform.module.ranking.vm.RankingDetailVm;

public class AppViewModelFactory extends ViewModelProvider.AndroidViewModelFactory {
    /**
     * Set lazily by getInstance and kept for the life of the process; no method here clears it.
     */
    private static AppViewModelFactory instance;
    private Application application;
    private AppRepository repository;

    /**
     * Private so that instances only come from getInstance. A null application or repository
     * throws NullPointerException here, before any ViewModel is built.
     */
    private AppViewModelFactory(Application application, AppRepository repository) {
        super(application);
        this.application = Preconditions.checkNotNull(application);
        this.repository = Preconditions.checkNotNull(repository);
    }

    /**
     * Only the first call's application is used: later calls return the same factory whatever
     * application they pass. So every ViewModel receives the application and repository captured
     * on that first call.
     */
    public static AppViewModelFactory getInstance(Application application) {
        // The outer check skips the lock once the factory exists. The second check inside the lock
        // stops two threads that both saw null from building two factories and looking up the
        // repository twice.
        if (instance == null) {
            synchronized (AppViewModelFactory.class) {
                if (instance == null) {
                    instance = new AppViewModelFactory(application,
                            RepositoryProvider.createRepository(application));
                }
            }
        }
        return instance;
    }

    /**
     * isAssignableFrom is true when modelClass is the listed class or one of its supertypes, so
     * the first matching branch wins. Asking for LoginViewModel.class hits the first branch, while
     * asking for a base type shared by several listed classes gets whichever comes first in this
     * chain. The cast holds because the built object is an instance of modelClass in every branch.
     * A new ViewModel whose constructor takes (Application, AppRepository) needs its own branch
     * here, because the base factory cannot supply the repository.
     */
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (modelClass.isAssignableFrom(LoginViewModel.class)) {
            return (T) new LoginViewModel(application, repository);
        } else if (modelClass.isAssignableFrom(CurriculumVm.class)) {
            return (T) new CurriculumVm(application, repository);
        } else if (modelClass.isAssignableFrom(MineModel.class)) {
            return (T) new MineModel(application, repository);
        } else if (modelClass.isAssignableFrom(HomePageVm.class)) {
            return (T) new HomePageVm(application, repository);
        } else if (modelClass.isAssignableFrom(RankingDetailVm.class)) {
            return (T) new RankingDetailVm(application, repository);
        } else if (modelClass.isAssignableFrom(ExerciseVm.class)) {
            return (T) new ExerciseVm(application, repository);
        } else if (modelClass.isAssignableFrom(AskLeaveVm.class)) {
            return (T) new AskLeaveVm(application, repository);
        } else if (modelClass.isAssignableFrom(GuanKaVm.class)) {
            return (T) new GuanKaVm(application, repository);
        } else if (modelClass.isAssignableFrom(GuanKaDetailVm.class)) {
            return (T) new GuanKaDetailVm(application, repository);
        } else if (modelClass.isAssignableFrom(HelpTaskVm.class)) {
            return (T) new HelpTaskVm(application, repository);
        } else if (modelClass.isAssignableFrom(SummaryVm.class)) {
            return (T) new SummaryVm(application, repository);
        } else if (modelClass.isAssignableFrom(TeacherDetailVm.class)) {
            return (T) new TeacherDetailVm(application, repository);
        } else if (modelClass.isAssignableFrom(AssessmentListVm1.class)) {
            return (T) new AssessmentListVm1(application, repository);
        } else if (modelClass.isAssignableFrom(AssessmentListVm2.class)) {
            return (T) new AssessmentListVm2(application, repository);
        } else if (modelClass.isAssignableFrom(AssessmentListVm3.class)) {
            return (T) new AssessmentListVm3(application, repository);
        } else if (modelClass.isAssignableFrom(AssessmentTeacherListVm.class)) {
            return (T) new AssessmentTeacherListVm(application, repository);
        } else if (modelClass.isAssignableFrom(EvaluateVm.class)) {
            return (T) new EvaluateVm(application, repository);
        } else if (modelClass.isAssignableFrom(AssessmentDetailVm.class)) {
            return (T) new AssessmentDetailVm(application, repository);
        } else if (modelClass.isAssignableFrom(PersonVm.class)) {
            return (T) new PersonVm(application, repository);
        } else if (modelClass.isAssignableFrom(OnLineAnswerVm.class)) {
            return (T) new OnLineAnswerVm(application, repository);
        } else if (modelClass.isAssignableFrom(MicroblogMsgCommentListVm.class)) {
            return (T) new MicroblogMsgCommentListVm(application, repository);
        } else if (modelClass.isAssignableFrom(MicroblogMsgPraiseListVm.class)) {
            return (T) new MicroblogMsgPraiseListVm(application, repository);
        } else if (modelClass.isAssignableFrom(MicroblogCommentVm.class)) {
            return (T) new MicroblogCommentVm(application, repository);
        } else {
            // AndroidViewModelFactory builds AndroidViewModel subclasses through their
            // single-Application constructor and other classes through a no-argument constructor.
            // A class with neither makes it throw RuntimeException.
            return super.create(modelClass);
        }
    }
}
