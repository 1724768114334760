/*
 * View contract through which the warnings presenter hands back its results. These are a list of
 * warning entities, a single weaning-sow entity, and paged results for cough alarms, unbound ear
 * tags and unbound pens.
 */
package com.brireno.smartpig.module.message.warnings;

import com.brireno.smartpig.entity.WarnItemResultEntity;
import com.brireno.smartpig.entity.response.CoughAlarmPageResult;
import com.brireno.smartpig.entity.response.PregnancyUnboundPenListResult;
import com.brireno.smartpig.entity.response.UnboundEarTagListResult;
import com.torradex.app.basic.androidboot.mvp.IView;

import java.util.List;

public interface IMyWarningsView extends IView {
    void initWarnings(List<WarnItemResultEntity> resultEntityList);

    void initQueryNeedWeaningSow(WarnItemResultEntity entity);

    void setCoughAlarmResult(CoughAlarmPageResult result);

    void setUnboundEarTagResult(UnboundEarTagListResult result);

    void setPregnancyUnboundPenResult(PregnancyUnboundPenListResult result);
}
