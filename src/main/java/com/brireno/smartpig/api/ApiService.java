/*
 * Declares the client contract for the server's farm-record services, plus a lazily built shared
 * instance in the nested Factory. Each abstract method binds one route to a Java signature: the
 * annotation picks the HTTP verb and path, @Body objects go through the Retrofit converter,
 * @Query, @QueryMap and @Path shape the URL, and the multipart methods carry file parts. Callers
 * get the shared instance from Factory.getInstance() or build(), call a method, then run the
 * result. Beyond event, base, bi and material, routes also use the rule, iot, inventory and
 * huge-event prefixes. Several routes are declared more than once with different Java types, so
 * the declared generic type, not the path, decides how a reply is decoded.
 */
package com.brireno.smartpig.api;

import com.brireno.smartpig.base.Helpers;
import com.brireno.smartpig.base.SemecScrapQueryRunnable;
import com.brireno.smartpig.entity.AddFeedbackReq;
import com.brireno.smartpig.entity.AppSettingsListResult;
import com.brireno.smartpig.entity.AppsettingInfoResult;
import com.brireno.smartpig.entity.AttachmentResult;
import com.brireno.smartpig.entity.BUltrasoundMatBatchItem;
import com.brireno.smartpig.entity.BUltrasoundPageResult;
import com.brireno.smartpig.entity.BaseBatchRelLeaderListForSelectionRsp;
import com.brireno.smartpig.entity.BatchEstAvgWgtRsp;
import com.brireno.smartpig.entity.BatchInfoPageResult;
import com.brireno.smartpig.entity.BatchInfoResult;
import com.brireno.smartpig.entity.BatchInfoResult2;
import com.brireno.smartpig.entity.BatchPigHerdsResult;
import com.brireno.smartpig.entity.BatchSegmentInfoRlt;
import com.brireno.smartpig.entity.BindingRfidReq;
import com.brireno.smartpig.entity.BoarBatchDetailResult;
import com.brireno.smartpig.entity.BoarHerdsQueryResult;
import com.brireno.smartpig.entity.BoarHouseBoarListResult;
import com.brireno.smartpig.entity.BoarHouseSowListResult;
import com.brireno.smartpig.entity.BoarHouseTotalResult;
import com.brireno.smartpig.entity.BoarStatusBoarListResult;
import com.brireno.smartpig.entity.BoarStatusSowListResult;
import com.brireno.smartpig.entity.BoarTypeStatusHerdsResult;
import com.brireno.smartpig.entity.BoarTypeTotalHerdsResult;
import com.brireno.smartpig.entity.BreedRecordEarnockResult;
import com.brireno.smartpig.entity.BreedingInquireListResult;
import com.brireno.smartpig.entity.BreedingPigDetailsResult;
import com.brireno.smartpig.entity.ChangeBoarBatchAddReq;
import com.brireno.smartpig.entity.ChangeBoarListResult;
import com.brireno.smartpig.entity.ChangeBoarPigsBatchReq;
import com.brireno.smartpig.entity.ChangeBoarQueryResult;
import com.brireno.smartpig.entity.ChangePigBatchResult;
import com.brireno.smartpig.entity.ChangePigGenerBatchResult;
import com.brireno.smartpig.entity.ChangePigListDetailResult;
import com.brireno.smartpig.entity.CheckPigForGPStandardisationResult;
import com.brireno.smartpig.entity.ComplexBreedStrainResult;
import com.brireno.smartpig.entity.CountOfToDoResult;
import com.brireno.smartpig.entity.CountSalePigHerdsListResult;
import com.brireno.smartpig.entity.CountSalePigHerdsReq;
import com.brireno.smartpig.entity.CreateAndGetBatchItem;
import com.brireno.smartpig.entity.CreateEarnockResult;
import com.brireno.smartpig.entity.CurePigsResult;
import com.brireno.smartpig.entity.CureSalesPigListItem;
import com.brireno.smartpig.entity.DailyBoarResult;
import com.brireno.smartpig.entity.DailyBreedingResult;
import com.brireno.smartpig.entity.DailyPigletResult;
import com.brireno.smartpig.entity.DailySaleResult;
import com.brireno.smartpig.entity.DataDefineAreaCodeResult;
import com.brireno.smartpig.entity.DataDefineCodeReq;
import com.brireno.smartpig.entity.DataDefineExResult;
import com.brireno.smartpig.entity.DateStatusReqEntity;
import com.brireno.smartpig.entity.DdSourceReqEntity;
import com.brireno.smartpig.entity.DdSourceResultEntity;
import com.brireno.smartpig.entity.DdSourceResultEntity2;
import com.brireno.smartpig.entity.DeathCalculateBatchWeightResult;
import com.brireno.smartpig.entity.DieBoarListEntity;
import com.brireno.smartpig.entity.DieOutPigJudgeResult;
import com.brireno.smartpig.entity.DiePigListResult;
import com.brireno.smartpig.entity.DifBatchInfoResult;
import com.brireno.smartpig.entity.DifCrossHisBatQueryResult;
import com.brireno.smartpig.entity.DifCrossHouseResult;
import com.brireno.smartpig.entity.DifInBackupResult;
import com.brireno.smartpig.entity.DifInBatchResult;
import com.brireno.smartpig.entity.DifInBoarBackupDetailResult;
import com.brireno.smartpig.entity.DifInBoarBackupResult;
import com.brireno.smartpig.entity.DifInBoarRecordDetailResult;
import com.brireno.smartpig.entity.DifInBoarRecordResult;
import com.brireno.smartpig.entity.DifInRecordDetailResult;
import com.brireno.smartpig.entity.DifInRecordResult;
import com.brireno.smartpig.entity.DifNewBatchResult;
import com.brireno.smartpig.entity.DifOutBoarEarnockResult;
import com.brireno.smartpig.entity.DifOutBoarFarmListResult;
import com.brireno.smartpig.entity.DifOutBoarRecordDetailResult;
import com.brireno.smartpig.entity.DifOutBoarRecordResult;
import com.brireno.smartpig.entity.DifOutRecordDetailResult;
import com.brireno.smartpig.entity.DifOutRecordResult;
import com.brireno.smartpig.entity.DrugExpendPageResult;
import com.brireno.smartpig.entity.DrugStockSearchItem;
import com.brireno.smartpig.entity.EstrusInductionAnimalPageResult;
import com.brireno.smartpig.entity.EstrusInductionBatchInfoReq;
import com.brireno.smartpig.entity.EstrusInductionPageReq;
import com.brireno.smartpig.entity.EstrusInductionPageResult;
import com.brireno.smartpig.entity.EstrusInductionReq;
import com.brireno.smartpig.entity.EstrusPageResultEntity;
import com.brireno.smartpig.entity.EstrusReqEntity;
import com.brireno.smartpig.entity.EventCodeResult;
import com.brireno.smartpig.entity.FarmCheckResult;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.FarmListResult;
import com.brireno.smartpig.entity.FarrAvgWeightResult;
import com.brireno.smartpig.entity.FarrReqEntity;
import com.brireno.smartpig.entity.FarrResultEntity;
import com.brireno.smartpig.entity.FarrTodaySumResult;
import com.brireno.smartpig.entity.FeedBackReq;
import com.brireno.smartpig.entity.FosterListResult;
import com.brireno.smartpig.entity.FosterListTotalResult;
import com.brireno.smartpig.entity.FosterQueryEarnockResult;
import com.brireno.smartpig.entity.FreeInjectIdResult;
import com.brireno.smartpig.entity.FreeInjectPageResult;
import com.brireno.smartpig.entity.FreeInjectPigItem;
import com.brireno.smartpig.entity.FreeInjectPigPageResult;
import com.brireno.smartpig.entity.FreeInjectStatusItem;
import com.brireno.smartpig.entity.GenerBatchResult;
import com.brireno.smartpig.entity.GestationAbnormalResult;
import com.brireno.smartpig.entity.GestationPageResult;
import com.brireno.smartpig.entity.GestationReqEntity;
import com.brireno.smartpig.entity.GestationResultEntity;
import com.brireno.smartpig.entity.GetBoarAndSowsFeedingMaterielsResult;
import com.brireno.smartpig.entity.GetBoarAndSowsFeedingRecordDetailsResult;
import com.brireno.smartpig.entity.GetBoarAndSowsFeedingRecordsResult;
import com.brireno.smartpig.entity.GetBoarAndSowsLastFeedingDateResult;
import com.brireno.smartpig.entity.GetFarmListWithWeighDeviceNameRsp;
import com.brireno.smartpig.entity.GetFeedingBatchsReqResult;
import com.brireno.smartpig.entity.GetFeedingCalendarReq;
import com.brireno.smartpig.entity.GetFeedingCalendarRsp;
import com.brireno.smartpig.entity.GetFeedingRangePigTypesResult;
import com.brireno.smartpig.entity.GetOperatorReq;
import com.brireno.smartpig.entity.GetOperatorResult;
import com.brireno.smartpig.entity.GetPigletReceivePreparePlanListRsp;
import com.brireno.smartpig.entity.GetPigletReceivePrepareSwitchInfoRsp;
import com.brireno.smartpig.entity.GetSalePigTotalResult;
import com.brireno.smartpig.entity.GetSemenCollectorOrAnalystRsp;
import com.brireno.smartpig.entity.GetSemenExceedDaysResult;
import com.brireno.smartpig.entity.HealthCareListItem;
import com.brireno.smartpig.entity.HealthCarePigEarnockResult;
import com.brireno.smartpig.entity.HealthCarePigInteractiorResult;
import com.brireno.smartpig.entity.HealthCarePigInteractorReq;
import com.brireno.smartpig.entity.HealthCarePigInteractorResult;
import com.brireno.smartpig.entity.HealthCareResult;
import com.brireno.smartpig.entity.HealthySalePigHistoryDetilsResult;
import com.brireno.smartpig.entity.HealthySalePigListResult;
import com.brireno.smartpig.entity.HealthySalePigQueryBatchResult;
import com.brireno.smartpig.entity.HeatReqEntity;
import com.brireno.smartpig.entity.HeatResultEntity;
import com.brireno.smartpig.entity.HlImmuneJobPigDetailRes;
import com.brireno.smartpig.entity.HugeIMFContentTestPageRsp;
import com.brireno.smartpig.entity.HugeIMFContentTestPigSelectionPageRsp;
import com.brireno.smartpig.entity.ImmuneAnimalResult;
import com.brireno.smartpig.entity.ImmuneBatchHerdsResult;
import com.brireno.smartpig.entity.ImmuneIllnessReq;
import com.brireno.smartpig.entity.ImmuneIllnessResult;
import com.brireno.smartpig.entity.ImmuneInjectionPlanRes;
import com.brireno.smartpig.entity.ImmuneListResult;
import com.brireno.smartpig.entity.ImmunePlanJobDetailRes;
import com.brireno.smartpig.entity.ImmunePlanJobPigTotalRes;
import com.brireno.smartpig.entity.ImmunePlanJobQueryReq;
import com.brireno.smartpig.entity.ImmuneQryPageReq;
import com.brireno.smartpig.entity.ImmuneResult;
import com.brireno.smartpig.entity.InSubmitReq;
import com.brireno.smartpig.entity.InquireNannyPigResult;
import com.brireno.smartpig.entity.InventoryBatchCodeResult;
import com.brireno.smartpig.entity.InventoryListItem;
import com.brireno.smartpig.entity.InventoryResult;
import com.brireno.smartpig.entity.ListResultOfBraceletListItem;
import com.brireno.smartpig.entity.LoginResult;
import com.brireno.smartpig.entity.ManufacturerAndSnReq;
import com.brireno.smartpig.entity.MatListResult;
import com.brireno.smartpig.entity.MatReqEntity;
import com.brireno.smartpig.entity.MatResultEntity;
import com.brireno.smartpig.entity.MatToDaySumResult;
import com.brireno.smartpig.entity.MaterialApplyResult;
import com.brireno.smartpig.entity.MaterialResult;
import com.brireno.smartpig.entity.MaterialStcokResult;
import com.brireno.smartpig.entity.MedicineQueryResult;
import com.brireno.smartpig.entity.MessageBean;
import com.brireno.smartpig.entity.NannyBatchNumberResult;
import com.brireno.smartpig.entity.NannyPigHistoryResult;
import com.brireno.smartpig.entity.NannyPigHouseResult;
import com.brireno.smartpig.entity.NannyPigHouseUniteResult;
import com.brireno.smartpig.entity.NannyPigResult;
import com.brireno.smartpig.entity.NewEstWeightResult;
import com.brireno.smartpig.entity.NewReserveBatchResult;
import com.brireno.smartpig.entity.NormalReasonSingleResult;
import com.brireno.smartpig.entity.NowDate;
import com.brireno.smartpig.entity.OutBoarListResult;
import com.brireno.smartpig.entity.OutPigListResult;
import com.brireno.smartpig.entity.PageDataResultOfPigEventWeanBatchModel;
import com.brireno.smartpig.entity.PageDataResultOfWeanBatchDeatialResopnse;
import com.brireno.smartpig.entity.PageDataResultOfWeanBatchResponse;
import com.brireno.smartpig.entity.PageInfoResultOfSemenBoarItem;
import com.brireno.smartpig.entity.PageListResultOfImmunePlanJobRes;
import com.brireno.smartpig.entity.PageListResultOfPageBindingListRes;
import com.brireno.smartpig.entity.PageListResultOfPigPenWithRfidNoRes;
import com.brireno.smartpig.entity.PageListResultOfPigletBatchTestItem;
import com.brireno.smartpig.entity.PageListResultOfPigletEarnockItemList;
import com.brireno.smartpig.entity.PigCardForBoarResult;
import com.brireno.smartpig.entity.PigCardForProductSowResult;
import com.brireno.smartpig.entity.PigCardForReservedSowResult;
import com.brireno.smartpig.entity.PigDocBasicInfoResult;
import com.brireno.smartpig.entity.PigDocDetailListResult;
import com.brireno.smartpig.entity.PigDocInfoForPenRes;
import com.brireno.smartpig.entity.PigEventWeighGetBatchBindWeightHistoryRsp;
import com.brireno.smartpig.entity.PigEventWeighGetBatchListRsp;
import com.brireno.smartpig.entity.PigEventWeighGetUnBindWeightDataRsp;
import com.brireno.smartpig.entity.PigEventsCalendarResult;
import com.brireno.smartpig.entity.PigEventsHisPageResultEntity;
import com.brireno.smartpig.entity.PigEventsTreeResult;
import com.brireno.smartpig.entity.PigFarmTechnicianPageResult;
import com.brireno.smartpig.entity.PigFarsResult;
import com.brireno.smartpig.entity.PigHealthDataBase;
import com.brireno.smartpig.entity.PigHealthImmuneCureResult;
import com.brireno.smartpig.entity.PigHouseListResultEntity;
import com.brireno.smartpig.entity.PigHouseReqEntity;
import com.brireno.smartpig.entity.PigInfoPageResult;
import com.brireno.smartpig.entity.PigItemReqEntity;
import com.brireno.smartpig.entity.PigItemResult;
import com.brireno.smartpig.entity.PigItemResultEntity;
import com.brireno.smartpig.entity.PigPenListResult;
import com.brireno.smartpig.entity.PigPenPigInfoRes;
import com.brireno.smartpig.entity.PigPenRfidBindTipRes;
import com.brireno.smartpig.entity.PigPenWithDocRes;
import com.brireno.smartpig.entity.PigPigletDetailResult;
import com.brireno.smartpig.entity.PigUnitListResultEntity;
import com.brireno.smartpig.entity.PigletBatchInfoItem;
import com.brireno.smartpig.entity.PigletCheckResult;
import com.brireno.smartpig.entity.PigletEarnockResult;
import com.brireno.smartpig.entity.PigletGenerateResult;
import com.brireno.smartpig.entity.PigletInbatchListRlt;
import com.brireno.smartpig.entity.PigletMovePlanQueryPageResult;
import com.brireno.smartpig.entity.PigletParentInfoResult;
import com.brireno.smartpig.entity.PigletReceivePrepareHistoryPageRsp;
import com.brireno.smartpig.entity.PigletRegisterResult;
import com.brireno.smartpig.entity.PigletRegisteredEarnockQueryResult;
import com.brireno.smartpig.entity.PigletTestListItem;
import com.brireno.smartpig.entity.PigletTestResult;
import com.brireno.smartpig.entity.PrescriptionDetailResult;
import com.brireno.smartpig.entity.PrescriptionIsFeedbackResult;
import com.brireno.smartpig.entity.PrescriptionListResult;
import com.brireno.smartpig.entity.QueryBoarResult;
import com.brireno.smartpig.entity.QueryBreedingCountResult;
import com.brireno.smartpig.entity.QueryDeathBatchWeightResult;
import com.brireno.smartpig.entity.QueryDeathBreedingEarnockResult;
import com.brireno.smartpig.entity.QueryPigResult;
import com.brireno.smartpig.entity.QueryPigsPageReq;
import com.brireno.smartpig.entity.QuerySaleEarnockList;
import com.brireno.smartpig.entity.QuerySalePigHerdsResult;
import com.brireno.smartpig.entity.QuerySalePigTotalReq;
import com.brireno.smartpig.entity.QuerySemecInfo;
import com.brireno.smartpig.entity.QueryWaitBoarSexResult;
import com.brireno.smartpig.entity.QueryWarningsResult;
import com.brireno.smartpig.entity.ReadyImmuneResult;
import com.brireno.smartpig.entity.ReadyNewImmuneResult;
import com.brireno.smartpig.entity.ReceiveApplyMaxPredictDateResult;
import com.brireno.smartpig.entity.ReceiveApplyPlanPageResult;
import com.brireno.smartpig.entity.RecordEarnockResult;
import com.brireno.smartpig.entity.RepeatEarnocksResult;
import com.brireno.smartpig.entity.RepeatSaveResult;
import com.brireno.smartpig.entity.ReplaceEartagHistoryResult;
import com.brireno.smartpig.entity.ReplaceEartagResult;
import com.brireno.smartpig.entity.ReplaceEartagSubmit;
import com.brireno.smartpig.entity.ReqAppPullMessage;
import com.brireno.smartpig.entity.ReserveWeigh160PendingListRsp;
import com.brireno.smartpig.entity.RespReservedSowCountBean;
import com.brireno.smartpig.entity.SalePigBatchHerdsResult;
import com.brireno.smartpig.entity.SalePigBatchHouseUnitHerdsResult;
import com.brireno.smartpig.entity.SalePigBatchReq;
import com.brireno.smartpig.entity.SalePigFeedingWeightGainRsp;
import com.brireno.smartpig.entity.SalePigHerdsPageListResult;
import com.brireno.smartpig.entity.SalePigHerdsReq;
import com.brireno.smartpig.entity.SalePigWeakAnalyzeResult;
import com.brireno.smartpig.entity.SalePlanApplyAddReq;
import com.brireno.smartpig.entity.SalePlanApplyBatchSelectionRsp;
import com.brireno.smartpig.entity.SalePlanApplyHistoryRsp;
import com.brireno.smartpig.entity.SearchSeedBatchResult;
import com.brireno.smartpig.entity.SemecBatchResult;
import com.brireno.smartpig.entity.SemenResult;
import com.brireno.smartpig.entity.SemenScrapEntity;
import com.brireno.smartpig.entity.SemenScrapHistoryResult;
import com.brireno.smartpig.entity.SemenScrapListDataResult;
import com.brireno.smartpig.entity.SemenScrapQryReqEntity;
import com.brireno.smartpig.entity.SensorAlarmListReq;
import com.brireno.smartpig.entity.SensorAlarmListResult;
import com.brireno.smartpig.entity.SensorHistoryListResult;
import com.brireno.smartpig.entity.SensorHistoryReq;
import com.brireno.smartpig.entity.SensorRangeListReq;
import com.brireno.smartpig.entity.SensorRangeListResult;
import com.brireno.smartpig.entity.SmartQARlt;
import com.brireno.smartpig.entity.SowUnableToFarrWarnEntity;
import com.brireno.smartpig.entity.SpermMotilityCountRsp;
import com.brireno.smartpig.entity.SubmitErrorReasonResult;
import com.brireno.smartpig.entity.ToDoCountResult;
import com.brireno.smartpig.entity.ToDoTotalCountResult;
import com.brireno.smartpig.entity.TrainingReqEntity;
import com.brireno.smartpig.entity.TrainingResultEntity;
import com.brireno.smartpig.entity.Trans2RecordReq;
import com.brireno.smartpig.entity.TransBoarRecordDetailResult;
import com.brireno.smartpig.entity.TransBoarRecordResult;
import com.brireno.smartpig.entity.TransBreBatchResult;
import com.brireno.smartpig.entity.TransBreEarnockResult;
import com.brireno.smartpig.entity.TransBreListResult;
import com.brireno.smartpig.entity.TransBreedBatchQueryResult;
import com.brireno.smartpig.entity.TransBreedEarnockResult;
import com.brireno.smartpig.entity.TransBreedFarmResult;
import com.brireno.smartpig.entity.TransBreedRecordDetailResult;
import com.brireno.smartpig.entity.TransBreedRecordResult;
import com.brireno.smartpig.entity.TransferDetailPageResult;
import com.brireno.smartpig.entity.TransferFarBatchResult;
import com.brireno.smartpig.entity.TransferPageResult;
import com.brireno.smartpig.entity.TransferPigListResult;
import com.brireno.smartpig.entity.TreatBoarListResult;
import com.brireno.smartpig.entity.TreatBoarQueryResult;
import com.brireno.smartpig.entity.TreatDDSourceAddResult;
import com.brireno.smartpig.entity.TreatPigListResult;
import com.brireno.smartpig.entity.TreatPigQueryBatchResult;
import com.brireno.smartpig.entity.UltrasoundMatDateResult;
import com.brireno.smartpig.entity.Upcoming160DResult;
import com.brireno.smartpig.entity.UpcomingNurseryToFatteningResult;
import com.brireno.smartpig.entity.UserEntityResult;
import com.brireno.smartpig.entity.VersionData;
import com.brireno.smartpig.entity.VersionDataForJson;
import com.brireno.smartpig.entity.WaitListReqEntity;
import com.brireno.smartpig.entity.WaitListResultEntity;
import com.brireno.smartpig.entity.WaitListResultEntity2;
import com.brireno.smartpig.entity.WarehouseConmonResult;
import com.brireno.smartpig.entity.WarnItemResultEntity;
import com.brireno.smartpig.entity.WeanBatchCodeResponse;
import com.brireno.smartpig.entity.WeanPigletResult;
import com.brireno.smartpig.entity.WeanReqEntity;
import com.brireno.smartpig.entity.WeanResultEntity;
import com.brireno.smartpig.entity.WeaningTodaySumResult;
import com.brireno.smartpig.entity.electronic.BasePageResult;
import com.brireno.smartpig.entity.electronic.EarnockUbindHisItem;
import com.brireno.smartpig.entity.electronic.EarnocksPageReq;
import com.brireno.smartpig.entity.electronic.EarnocksPageResult;
import com.brireno.smartpig.entity.electronic.ElectronicEarnocksPageReq;
import com.brireno.smartpig.entity.electronic.ElectronicEarnocksPageResult;
import com.brireno.smartpig.entity.electronic.ElectronicEarnocksReq;
import com.brireno.smartpig.entity.electronic.ResUnbindInfo;
import com.brireno.smartpig.entity.electronic.UnbindListDetailResult;
import com.brireno.smartpig.entity.estrusInduction.RespEstrusInductionSum;
import com.brireno.smartpig.entity.estrusInduction.RespWaitListData;
import com.brireno.smartpig.entity.feedEntity.DateList;
import com.brireno.smartpig.entity.feedEntity.FeedListReqEntity;
import com.brireno.smartpig.entity.feedEntity.FeedSummaryQryReqEntity;
import com.brireno.smartpig.entity.feedEntity.FeedingDetailResultEntity;
import com.brireno.smartpig.entity.feedEntity.FeedingSummaryResultEntity;
import com.brireno.smartpig.entity.feedEntity.RespTowerInfoMspBean;
import com.brireno.smartpig.entity.heatWithBatch.BatchEventPigInfoPageResult;
import com.brireno.smartpig.entity.heatWithBatch.BatchEventPigPageReq;
import com.brireno.smartpig.entity.heatWithBatch.BatchHeatDetailsPageReq;
import com.brireno.smartpig.entity.heatWithBatch.BatchHeatDetailsPageResult;
import com.brireno.smartpig.entity.heatWithBatch.BatchHeatPageReq;
import com.brireno.smartpig.entity.heatWithBatch.BatchHeatPageResult;
import com.brireno.smartpig.entity.heatWithBatch.BatchHeatReq;
import com.brireno.smartpig.entity.iotEntity.iotResult.AcumWeightResult;
import com.brireno.smartpig.entity.iotEntity.iotResult.HstWeightResult;
import com.brireno.smartpig.entity.iotEntity.iotResult.RtWeightListResult;
import com.brireno.smartpig.entity.iotEntity.pigAndVideo.CameraModel;
import com.brireno.smartpig.entity.iotEntity.pigAndVideo.CameraReq;
import com.brireno.smartpig.entity.iotEntity.pigAndVideo.CameraResult;
import com.brireno.smartpig.entity.iotEntity.pigAndVideo.CameraResultHistroy;
import com.brireno.smartpig.entity.pigletManageReq.CommonQueryPigletsPageReq;
import com.brireno.smartpig.entity.pigletManageReq.CrossPigletsInfosPageReq;
import com.brireno.smartpig.entity.pigletManageResult.CommonQueryPigletsPageResult;
import com.brireno.smartpig.entity.pigletManageResult.CommonQueryPigletsPageResult2;
import com.brireno.smartpig.entity.pigletManageResult.CrossPigletsInfosPageResult;
import com.brireno.smartpig.entity.request.AddBraceletReq;
import com.brireno.smartpig.entity.request.AddImmuneQryReq;
import com.brireno.smartpig.entity.request.AddPigReq;
import com.brireno.smartpig.entity.request.AddPrescriptionReq;
import com.brireno.smartpig.entity.request.AddSemecScrapResult;
import com.brireno.smartpig.entity.request.AddWeanBatchReq;
import com.brireno.smartpig.entity.request.AppSettingsConfigReq;
import com.brireno.smartpig.entity.request.AppsettingInfoReq;
import com.brireno.smartpig.entity.request.BUltrasoundBatchQueryReq;
import com.brireno.smartpig.entity.request.BUltrasoundQueryReq;
import com.brireno.smartpig.entity.request.BUltrasoundReq;
import com.brireno.smartpig.entity.request.BackFatTestPageReq;
import com.brireno.smartpig.entity.request.BackFatTestPigQueryPageReq;
import com.brireno.smartpig.entity.request.BackFatTestReq;
import com.brireno.smartpig.entity.request.BatchEstAvgWgtReq;
import com.brireno.smartpig.entity.request.BatchPigHerdsReq;
import com.brireno.smartpig.entity.request.BatchRelLeaderListForSelectionReq;
import com.brireno.smartpig.entity.request.BatchSearchPigsPageReq;
import com.brireno.smartpig.entity.request.BoarBatchDetailReq;
import com.brireno.smartpig.entity.request.BoarHerdsQueryReq;
import com.brireno.smartpig.entity.request.BoarHouseListReq;
import com.brireno.smartpig.entity.request.BoarHouseTotalReq;
import com.brireno.smartpig.entity.request.BoarStatusListReq;
import com.brireno.smartpig.entity.request.BraceletListReq;
import com.brireno.smartpig.entity.request.BreedRecordEarnockReq;
import com.brireno.smartpig.entity.request.ChangeBoarAddReq;
import com.brireno.smartpig.entity.request.ChangeBoarListReq;
import com.brireno.smartpig.entity.request.ChangeBoarPigsBatchResult;
import com.brireno.smartpig.entity.request.ChangePigAddReq;
import com.brireno.smartpig.entity.request.ChangePigBatchQueryReq;
import com.brireno.smartpig.entity.request.ChangePigEditReq;
import com.brireno.smartpig.entity.request.ChangePigListReq;
import com.brireno.smartpig.entity.request.CheckRfidReq;
import com.brireno.smartpig.entity.request.CoughAlarmPageReq;
import com.brireno.smartpig.entity.request.CoughBoxBindInfoReq;
import com.brireno.smartpig.entity.request.CoughDailyReq;
import com.brireno.smartpig.entity.request.CoughDeviceAlarmPageReq;
import com.brireno.smartpig.entity.request.CoughFeedbackReq;
import com.brireno.smartpig.entity.request.CoughOverviewReq;
import com.brireno.smartpig.entity.request.CoughPageReq;
import com.brireno.smartpig.entity.request.CoughReq;
import com.brireno.smartpig.entity.request.CoughTrendReq;
import com.brireno.smartpig.entity.request.CreateFinishingBatchReq;
import com.brireno.smartpig.entity.request.DieBoarAddReq;
import com.brireno.smartpig.entity.request.DieBoarEditReq;
import com.brireno.smartpig.entity.request.DiePigAddReq;
import com.brireno.smartpig.entity.request.DifBatchInfoReq;
import com.brireno.smartpig.entity.request.DifCrossHisBatQueryReq;
import com.brireno.smartpig.entity.request.DifCrossHouseReq;
import com.brireno.smartpig.entity.request.DifInBackupReq;
import com.brireno.smartpig.entity.request.DifInBoarBackupReq;
import com.brireno.smartpig.entity.request.DifInBoarRecordReq;
import com.brireno.smartpig.entity.request.DifInBoarSubmitReq;
import com.brireno.smartpig.entity.request.DifInRecordDetailReq;
import com.brireno.smartpig.entity.request.DifInRecordReq;
import com.brireno.smartpig.entity.request.DifInSubmitReq;
import com.brireno.smartpig.entity.request.DifNewBatchReq;
import com.brireno.smartpig.entity.request.DifOutBoarEarnockReq;
import com.brireno.smartpig.entity.request.DifOutBoarRecordDetailReq;
import com.brireno.smartpig.entity.request.DifOutBoarRecordReq;
import com.brireno.smartpig.entity.request.DifOutBoarSubmitReq;
import com.brireno.smartpig.entity.request.DifOutRecordDetailReq;
import com.brireno.smartpig.entity.request.DifOutRecordReq;
import com.brireno.smartpig.entity.request.DifOutSubmitReq;
import com.brireno.smartpig.entity.request.DrugExpendQueryReq;
import com.brireno.smartpig.entity.request.DrugPageReq;
import com.brireno.smartpig.entity.request.DrugStockSearchReq;
import com.brireno.smartpig.entity.request.EarnocksQueryPageReq;
import com.brireno.smartpig.entity.request.EditHistoryResult;
import com.brireno.smartpig.entity.request.ElectronicEarnocksBothPageReq;
import com.brireno.smartpig.entity.request.ElectronicEarnocksBothReq;
import com.brireno.smartpig.entity.request.EstWeightHistoryReq;
import com.brireno.smartpig.entity.request.FarmListReq;
import com.brireno.smartpig.entity.request.FarrowingPenMapReq;
import com.brireno.smartpig.entity.request.FeedAmountQueryReq;
import com.brireno.smartpig.entity.request.FosterAddReq;
import com.brireno.smartpig.entity.request.FosterListReq;
import com.brireno.smartpig.entity.request.FosterQueryEarnockReq;
import com.brireno.smartpig.entity.request.FreeInjectCheckReq;
import com.brireno.smartpig.entity.request.FreeInjectDetaiItem;
import com.brireno.smartpig.entity.request.FreeInjectDeviceInfoReq;
import com.brireno.smartpig.entity.request.FreeInjectDeviceStatusReq;
import com.brireno.smartpig.entity.request.FreeInjectExecReq;
import com.brireno.smartpig.entity.request.FreeInjectPigReq;
import com.brireno.smartpig.entity.request.FreeInjectQueryReq;
import com.brireno.smartpig.entity.request.FreeInjectReq;
import com.brireno.smartpig.entity.request.FreeInjectStatusQueryReq;
import com.brireno.smartpig.entity.request.FreeInjectStatusReq;
import com.brireno.smartpig.entity.request.FreeInjectUpdateInjectedTimesReq;
import com.brireno.smartpig.entity.request.FreeInjectUpdateUsedTimesReq;
import com.brireno.smartpig.entity.request.FreeInjectUpdateXfStatusReq;
import com.brireno.smartpig.entity.request.FreeInjectingQueryReq;
import com.brireno.smartpig.entity.request.FuzzySearchBatchByPageReq;
import com.brireno.smartpig.entity.request.GenerBatchReq;
import com.brireno.smartpig.entity.request.GestationConfirmMainReq;
import com.brireno.smartpig.entity.request.GestationDeleteReq;
import com.brireno.smartpig.entity.request.GestationPageReq;
import com.brireno.smartpig.entity.request.GestationPostiveEarnockPageReq;
import com.brireno.smartpig.entity.request.GetBoarAndSowsFeedingMaterielsReq;
import com.brireno.smartpig.entity.request.GetBoarAndSowsFeedingRecordsReq;
import com.brireno.smartpig.entity.request.GetBoarAndSowsLastFeedingDateReq;
import com.brireno.smartpig.entity.request.GetFeedingBatchsReq;
import com.brireno.smartpig.entity.request.GetFeedingMaterielsReq;
import com.brireno.smartpig.entity.request.GetFeedingRangeBatchsReq;
import com.brireno.smartpig.entity.request.GetFeedingRangePigTypesReq;
import com.brireno.smartpig.entity.request.GetOptionalOutPlansReq;
import com.brireno.smartpig.entity.request.GetPigletReceivePreparePlanListReq;
import com.brireno.smartpig.entity.request.GetPrescriptionListReq;
import com.brireno.smartpig.entity.request.GetSemenScrapListDataInput;
import com.brireno.smartpig.entity.request.HealthCareBatchCodePageReq;
import com.brireno.smartpig.entity.request.HealthCareNewReq;
import com.brireno.smartpig.entity.request.HealthCarePageReq;
import com.brireno.smartpig.entity.request.HealthCareReq;
import com.brireno.smartpig.entity.request.HealthcareEarPageReq;
import com.brireno.smartpig.entity.request.HealthySalePigAddReq;
import com.brireno.smartpig.entity.request.HealthySalePigListReq;
import com.brireno.smartpig.entity.request.HealthySalePigQueryBatchReq;
import com.brireno.smartpig.entity.request.HugeIMFContentTestPageReq;
import com.brireno.smartpig.entity.request.HugeIMFContentTestPigSelectionPageReq;
import com.brireno.smartpig.entity.request.HugeIMFContentTestReq;
import com.brireno.smartpig.entity.request.ImmuneAddQryReq;
import com.brireno.smartpig.entity.request.ImmuneCancleReq;
import com.brireno.smartpig.entity.request.ImmuneDateStatusReq;
import com.brireno.smartpig.entity.request.ImmuneInjectionPlanQueryReq;
import com.brireno.smartpig.entity.request.ImmunePlanAddReq;
import com.brireno.smartpig.entity.request.ImmuneQryReq;
import com.brireno.smartpig.entity.request.ImmuneRecodeReq;
import com.brireno.smartpig.entity.request.InquireNannyPigReq;
import com.brireno.smartpig.entity.request.InventoryReq;
import com.brireno.smartpig.entity.request.IotCoughVideoOssReq;
import com.brireno.smartpig.entity.request.IotCoughVideoPageReq;
import com.brireno.smartpig.entity.request.LineByBatchIDReq;
import com.brireno.smartpig.entity.request.LoginByCodeRequest;
import com.brireno.smartpig.entity.request.LoginByPassRequest;
import com.brireno.smartpig.entity.request.MaterialApplyReq;
import com.brireno.smartpig.entity.request.MaterialStockReq;
import com.brireno.smartpig.entity.request.MedicineQueryReq;
import com.brireno.smartpig.entity.request.ModifyAbnormalReq;
import com.brireno.smartpig.entity.request.NannyBatchNumberReq;
import com.brireno.smartpig.entity.request.NannyPigHistoryReq;
import com.brireno.smartpig.entity.request.NannyPigHistoryTagsReq;
import com.brireno.smartpig.entity.request.NannyPigHouseReq;
import com.brireno.smartpig.entity.request.NannyPigReq;
import com.brireno.smartpig.entity.request.NeedFarrPigsReq;
import com.brireno.smartpig.entity.request.NewEstWeightReq;
import com.brireno.smartpig.entity.request.NewReserveBatchReq;
import com.brireno.smartpig.entity.request.OutBoarAddReq;
import com.brireno.smartpig.entity.request.OutBoarEditReq;
import com.brireno.smartpig.entity.request.OutPigAddReq;
import com.brireno.smartpig.entity.request.OutPigEditReq;
import com.brireno.smartpig.entity.request.PageBindingListReq;
import com.brireno.smartpig.entity.request.PageInfoResultOfNeedFarrPigItem;
import com.brireno.smartpig.entity.request.PigDocPenBindingReq;
import com.brireno.smartpig.entity.request.PigEventWeighAddReq;
import com.brireno.smartpig.entity.request.PigEventWeighDelReq;
import com.brireno.smartpig.entity.request.PigEventWeighGetBatchBindWeightHistoryReq;
import com.brireno.smartpig.entity.request.PigEventWeighGetBatchListReq;
import com.brireno.smartpig.entity.request.PigEventWeighGetUnBindWeightDataReq;
import com.brireno.smartpig.entity.request.PigletBatchQueryReqreq;
import com.brireno.smartpig.entity.request.PigletBatchTestQueryReq;
import com.brireno.smartpig.entity.request.PigletBatchTestReq;
import com.brireno.smartpig.entity.request.PigletEarnockQueryReq;
import com.brireno.smartpig.entity.request.PigletInbatchListReq;
import com.brireno.smartpig.entity.request.PigletMovePlanQueryPageReq;
import com.brireno.smartpig.entity.request.PigletPigCheckReq;
import com.brireno.smartpig.entity.request.PigletReceivePrepareHistoryPageReq;
import com.brireno.smartpig.entity.request.PigletRegisterReq;
import com.brireno.smartpig.entity.request.PigletTestReq;
import com.brireno.smartpig.entity.request.QueryBoarReq;
import com.brireno.smartpig.entity.request.QueryBreedingInventoryRed;
import com.brireno.smartpig.entity.request.QueryBreedingPigDetailsRed;
import com.brireno.smartpig.entity.request.QueryPenReq;
import com.brireno.smartpig.entity.request.QuerySaleInHerdsReq;
import com.brireno.smartpig.entity.request.ReceiveApplyPlanQueryPageReq;
import com.brireno.smartpig.entity.request.ReceiveApplyPlanReq;
import com.brireno.smartpig.entity.request.ReceiveApplyReq;
import com.brireno.smartpig.entity.request.RecordEarnockReq;
import com.brireno.smartpig.entity.request.ReplaceDartagHistoryReq;
import com.brireno.smartpig.entity.request.ReplaceEartagReq;
import com.brireno.smartpig.entity.request.ReplaceEartagSubmitReq;
import com.brireno.smartpig.entity.request.ReqUnBindEarList;
import com.brireno.smartpig.entity.request.ReqUnbindDetailList;
import com.brireno.smartpig.entity.request.ReqUnbindHisList;
import com.brireno.smartpig.entity.request.ReserveWeigh160DeclarationAddReq;
import com.brireno.smartpig.entity.request.SalePigBatchQueryReq;
import com.brireno.smartpig.entity.request.SalePigFeedingWeightGainReq;
import com.brireno.smartpig.entity.request.SalePigHerdsExReq;
import com.brireno.smartpig.entity.request.SalePigHerdsReq2;
import com.brireno.smartpig.entity.request.SalePlanApplyBatchSelectionReq;
import com.brireno.smartpig.entity.request.SalePlanApplyHistoryReq;
import com.brireno.smartpig.entity.request.SameFarmerReq;
import com.brireno.smartpig.entity.request.SaveBoarAndSowsFeedingsReq;
import com.brireno.smartpig.entity.request.SaveFeedingReq;
import com.brireno.smartpig.entity.request.ScalageCalculateReq;
import com.brireno.smartpig.entity.request.SeMenCollectQryReq;
import com.brireno.smartpig.entity.request.SeMenCollectReq;
import com.brireno.smartpig.entity.request.SearchForRfidReq;
import com.brireno.smartpig.entity.request.SearchPigDocInfoReq;
import com.brireno.smartpig.entity.request.SearchSeedBatchReq;
import com.brireno.smartpig.entity.request.SemecBatchReq;
import com.brireno.smartpig.entity.request.SemecScrapQueryResult;
import com.brireno.smartpig.entity.request.SemecScrapReq;
import com.brireno.smartpig.entity.request.SemenBoarPageReq;
import com.brireno.smartpig.entity.request.SemenCollectorOrSemenAnalystReq;
import com.brireno.smartpig.entity.request.SemenQueryBoarReq;
import com.brireno.smartpig.entity.request.SemenScrapEditReq;
import com.brireno.smartpig.entity.request.SemenScrapHistoryReq;
import com.brireno.smartpig.entity.request.SmartQAReq;
import com.brireno.smartpig.entity.request.SpermMotilityCountReq;
import com.brireno.smartpig.entity.request.SpermMotilityReq;
import com.brireno.smartpig.entity.request.SubmitErrorReasonReq;
import com.brireno.smartpig.entity.request.SubmitScalageDeathReq;
import com.brireno.smartpig.entity.request.TransBoarRecordDetailReq;
import com.brireno.smartpig.entity.request.TransBoarRecordReq;
import com.brireno.smartpig.entity.request.TransBoarSubmitReq;
import com.brireno.smartpig.entity.request.TransBreAddReq;
import com.brireno.smartpig.entity.request.TransBreEarnockReq;
import com.brireno.smartpig.entity.request.TransBreEditReq;
import com.brireno.smartpig.entity.request.TransBreListReq;
import com.brireno.smartpig.entity.request.TransBreedBatchQueryReq;
import com.brireno.smartpig.entity.request.TransBreedEarnockReq;
import com.brireno.smartpig.entity.request.TransBreedFarmReq;
import com.brireno.smartpig.entity.request.TransBreedRecordDetailReq;
import com.brireno.smartpig.entity.request.TransBreedRecordReq;
import com.brireno.smartpig.entity.request.TransBreedSubmitReq;
import com.brireno.smartpig.entity.request.TransferConfirmAddReq;
import com.brireno.smartpig.entity.request.TransferConfirmReq;
import com.brireno.smartpig.entity.request.TransferPenPageReq;
import com.brireno.smartpig.entity.request.TransferQueryPageReq;
import com.brireno.smartpig.entity.request.TreatBoarAddReq;
import com.brireno.smartpig.entity.request.TreatDDSourceAddReq;
import com.brireno.smartpig.entity.request.TreatPigAddReq;
import com.brireno.smartpig.entity.request.UltrasoundQueryMatDateReq;
import com.brireno.smartpig.entity.request.UnbindRfidReq;
import com.brireno.smartpig.entity.request.UnboundEarTagPageReq;
import com.brireno.smartpig.entity.request.UpcomingReq;
import com.brireno.smartpig.entity.request.UpdatePwdReq;
import com.brireno.smartpig.entity.request.WarehouseEventReq;
import com.brireno.smartpig.entity.request.WeanBatchDetailListReq;
import com.brireno.smartpig.entity.request.WeanBatchReq;
import com.brireno.smartpig.entity.request.WeanBatchSearchReq;
import com.brireno.smartpig.entity.request.WeanReq;
import com.brireno.smartpig.entity.request.deathreason.DeathReasonUpdateReq;
import com.brireno.smartpig.entity.request.elimNulkEntity.RespCheckResult;
import com.brireno.smartpig.entity.request.elimNulkEntity.SearchBatchsReq;
import com.brireno.smartpig.entity.request.elimNulkEntity.SearchBatchsResult;
import com.brireno.smartpig.entity.request.elimNulkEntity.SowBatchCullsDetailsPageReq;
import com.brireno.smartpig.entity.request.elimNulkEntity.SowBatchCullsDetailsPageResult;
import com.brireno.smartpig.entity.request.elimNulkEntity.SowBatchCullsPageReq;
import com.brireno.smartpig.entity.request.elimNulkEntity.SowBatchCullsPageResult;
import com.brireno.smartpig.entity.request.elimNulkEntity.SowBatchCullsPigInfoPageReq;
import com.brireno.smartpig.entity.request.elimNulkEntity.SowBatchCullsPigInfoPageResult;
import com.brireno.smartpig.entity.request.iotRequest.AcumWeightReq;
import com.brireno.smartpig.entity.request.iotRequest.HstWeightReq;
import com.brireno.smartpig.entity.request.iotRequest.RtWeightListReq;
import com.brireno.smartpig.entity.resp.RespGetOptionalOutPlansBean;
import com.brireno.smartpig.entity.resp.RespSameFarmerResultBean;
import com.brireno.smartpig.entity.response.BackFatTestPageRsp;
import com.brireno.smartpig.entity.response.BackFatTestPigPageResult;
import com.brireno.smartpig.entity.response.CoughAlarmPageResult;
import com.brireno.smartpig.entity.response.CoughBoxBindInfoDetail;
import com.brireno.smartpig.entity.response.CoughBoxDetail;
import com.brireno.smartpig.entity.response.CoughDaily;
import com.brireno.smartpig.entity.response.CoughDailyUnitDetail;
import com.brireno.smartpig.entity.response.CoughDeviceAlarmPageResult;
import com.brireno.smartpig.entity.response.CoughFeedbackDetail;
import com.brireno.smartpig.entity.response.CoughFreqTrendVO;
import com.brireno.smartpig.entity.response.CoughHealthTrendVO;
import com.brireno.smartpig.entity.response.CoughItem;
import com.brireno.smartpig.entity.response.CoughOverview;
import com.brireno.smartpig.entity.response.CoughPageResult;
import com.brireno.smartpig.entity.response.DailyHealthData;
import com.brireno.smartpig.entity.response.DrugPageResult;
import com.brireno.smartpig.entity.response.FarrowingPenMapResult;
import com.brireno.smartpig.entity.response.IotCoughVideoOssUrlItem;
import com.brireno.smartpig.entity.response.IotCoughVideoPageResult;
import com.brireno.smartpig.entity.response.PregnancyUnboundPenListResult;
import com.brireno.smartpig.entity.response.UnboundEarTagListResult;
import com.brireno.smartpig.module.input.buyPig.bean.req.GetSubmittedDetailsReq;
import com.brireno.smartpig.module.input.buyPig.bean.req.PigletReceivePrepareSubmitFileReq;
import com.brireno.smartpig.module.input.buyPig.bean.resp.RespGetSubmitedDetail;
import com.brireno.smartpig.module.input.newFeed.bean.ReqCheckFeedBean;
import com.brireno.smartpig.module.input.newFeed.bean.RespCheckFeedBean;
import com.brireno.smartpig.module.input.newFeed.finishingPig.bean.RespSalePigFeedBathchInfoBeans;
import com.brireno.smartpig.module.input.unqualified.bean.req.ReqAddUnqualifiedPigBean;
import com.brireno.smartpig.module.input.unqualified.bean.req.ReqDeleteUnqualifiedPig;
import com.brireno.smartpig.module.input.unqualified.bean.req.ReqUnqualfiedHistoryBean;
import com.brireno.smartpig.module.input.unqualified.bean.req.ReqUnqualifiedPigs;
import com.brireno.smartpig.module.input.unqualified.bean.resp.RespBatchGroupBean;
import com.brireno.smartpig.module.input.unqualified.bean.resp.RespUnqualfiedHistoryBean;
import com.brireno.smartpig.module.input.unqualified.bean.resp.RespUnqualfiedPigBeans;
import com.brireno.smartpig.module.input.weakpig.bean.req.AddWeakReqBean;
import com.brireno.smartpig.module.input.weakpig.bean.resp.RespHisBatchInfoBean;
import com.brireno.smartpig.module.input.weakpig.bean.resp.RespWeakBatchBean;
import com.brireno.smartpig.module.input.weakpig.bean.resp.RespWeakHisBean;
import com.brireno.smartpig.module.input.weakpig.bean.resp.RespWeakHisDetailBean;
import com.brireno.smartpig.module.input.weighDay160.bean.req.Req160BatchQueryBean;
import com.brireno.smartpig.module.input.weighDay160.bean.req.ReqAddWeight160Bean;
import com.brireno.smartpig.module.input.weighDay160.bean.req.ReqWeight160HisBean;
import com.brireno.smartpig.module.input.weighDay160.bean.resp.RespBatch160QueryBean;
import com.brireno.smartpig.module.input.weighDay160.bean.resp.RespWeight160HisBean;
import com.brireno.smartpig.utils.StatisticalUtils;
import com.brireno.smartpig.utils.StatisticalUtils_BU;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * 接口API
 * */
/**
 * Every method returns an unsent Retrofit Call, so nothing goes over the network until execute()
 * or enqueue() runs. A Call can run only once, so a retry needs clone(). Every result is wrapped
 * in ResponseData, and the inner type gives the payload shape per endpoint.
 * <p>
 * This is the Retrofit endpoint declaration for the event, base, BI and material services. Every
 * method returns an unexecuted Call, so nothing is sent until execute() or enqueue() is called.
 * Each Call can run only once; use clone() to repeat it. Paths have no leading slash, so they are
 * resolved relative to the base URL's path, and that base URL must end with "/". Some routes use
 * "api/v2/event/" and others "api/v2/event/event/"; copy the prefix exactly per endpoint.
 * <p>
 * Every path has no leading slash, so Retrofit appends it to the base URL's path. That base URL
 * must end with "/". Each method returns a Call that has not run yet. A Call runs once, so use
 * clone() before retrying it.
 * <p>
 * Every path here is relative, with no leading slash, so Retrofit resolves it against the base URL
 * and keeps that URL's own path. Retrofit.Builder rejects a base URL that does not end with a
 * slash. Each returned Call can be executed or enqueued only once, so a retry needs clone().
 * <p>
 * Retrofit interface for the server API. Each annotated path has no leading slash, so it is
 * resolved relative to the base URL's path rather than the host root. Methods that return Call are
 * run by the caller, either synchronously or with enqueue. Methods that return Observable need an
 * RxJava call adapter registered on the Retrofit instance that builds this interface.
 */
public interface ApiService {
    /**
     * Same path as editChangePig (PUT) and deleteChangePig (DELETE with a uid segment), so the
     * HTTP verb alone picks create, edit or delete. A null req is rejected by Retrofit with
     * IllegalArgumentException when the request is built, so it surfaces from execute() or in the
     * onFailure callback, not from this method call.
     */
    @POST("api/v2/event/event/salepigtransfer")
    Call<ResponseData<String>> addChangePig(@Body ChangePigAddReq req);

    /**
     * Creates a receive-apply record under the material service. deleteMRItem removes one by
     * appending a uid segment to this path, and queryMRList, queryMRPredictDate and
     * queryMRSubtypeList read from sub-paths of the same receive/apply route.
     */
    @POST("api/v2/material/material/receive/apply")
    Call<ResponseData<String>> addMR(@Body ReceiveApplyPlanReq req);

    /**
     * Single-animal create on the sowtransfer route. deleteChangeBoar deletes by uid segment on
     * the same path, and getChangeBoarList reads from sowtransfer/list.
     */
    @POST("api/v2/event/event/sowtransfer")
    Call<ResponseData<String>> addChangeBoar(@Body ChangeBoarAddReq req);

    /**
     * Batch form of addChangeBoar, with its own request type on a /batch sub-path. Both return a
     * String payload, so a caller can handle the two replies the same way.
     */
    @POST("api/v2/event/event/sowtransfer/batch")
    Call<ResponseData<String>> addChangeBoarBatch(@Body ChangeBoarBatchAddReq req);

    /**
     * Same path as editDiePigList (PUT) and deleteDiePigList (DELETE plus uid segment). The
     * matching list read is the GET on salepigdeath/pigs in getDiePigList, which takes query
     * parameters instead of a body.
     */
    @POST("api/v2/event/event/deathculls/salepigdeath")
    Call<ResponseData<String>> addDiePigList(@Body DiePigAddReq req);

    /**
     * Registers a device under the free/inject prefix, which has a single "event" segment, unlike
     * the event/event routes. deleteFreeInjectDevice, deviceSnCheck and
     * updateFreeInjectDeviceStatus all live under the same device sub-path.
     */
    @POST("api/v2/event/free/inject/device")
    Call<ResponseData<String>> addFreeInjectDeviceInfo(@Body FreeInjectDeviceInfoReq req);

    /**
     * Unlike most create calls here, the payload is Boolean, as it is for editDieBoarList on the
     * same cowdeath path. Deletion does not use this path: deleteDieBoar targets
     * deathculls/death/{uid}.
     */
    @POST("api/v2/event/event/deathculls/cowdeath")
    Call<ResponseData<Boolean>> addDieBoarList(@Body DieBoarAddReq req);

    /**
     * Boolean payload, shared with editOutPig (PUT, same path) and deleteOutPig (DELETE, same path
     * plus uid). A caller must therefore read a Boolean, not a String, for all three.
     */
    @POST("api/v2/event/event/deathculls/salepigculls")
    Call<ResponseData<Boolean>> addOutPig(@Body OutPigAddReq req);

    /**
     * Create on cowculls with a Boolean payload. editOutBoar uses the same path with PUT, but
     * deleteOutBoar goes to deathculls/culls/{uid} and returns a String payload.
     */
    @POST("api/v2/event/event/deathculls/cowculls")
    Call<ResponseData<Boolean>> addOutBoar(@Body OutBoarAddReq req);

    /**
     * Routes here spell the segment "salespig", with an s, while other routes use "salepig"; copy
     * each exactly, because URL paths are case- and spelling-sensitive. editTreatPig and
     * deleteTreatPig share this path, and salePigCureDetails reads one record by uid.
     */
    @POST("api/v2/event/event/salespig/cure")
    Call<ResponseData<String>> addTreatPig(@Body TreatPigAddReq req);

    /**
     * Create on event/event/cure. editTreatBoar reuses the same TreatBoarAddReq type with PUT,
     * deleteTreatBoar appends a uid, and cureDocListByUid reads from a sub-path of the same route.
     */
    @POST("api/v2/event/event/cure")
    Call<ResponseData<String>> addTreatBoar(@Body TreatBoarAddReq req);

    /**
     * Create on piglet/transfer. Editing does not use PUT here: editTranferBreeding POSTs to
     * piglet/transfer/update. deleteTranferBreeding sends the uid as a query parameter, not a path
     * segment.
     */
    @POST("api/v2/event/event/piglet/transfer")
    Call<ResponseData<String>> addTranferBreeding(@Body TransBreAddReq transBreAddReq);

    /**
     * Uses the lower-case "multiplePig" segment, while other routes use "MultiplePig"; the two
     * spellings are different URLs. The reply decodes into the same PigHealthDataBase type as
     * getHealtCareData on multiplePig/search.
     */
    @POST("api/v2/event/event/multiplePig/searchForAppend")
    Call<ResponseData<PigHealthDataBase>> addPig(@Body AddPigReq pigReq);

    /**
     * Creates a batch heat record. queryHeatList reads from heat/batch/list, and batchHeatDelete
     * removes one through heat/batch/{uid}/{forceFlag}.
     */
    @POST("api/v2/event/event/heat/batch")
    Call<ResponseData<String>> addHeatBatch(@Body BatchHeatReq batchHeatReq);

    /**
     * Pages the pig rows that make up batch heat events. The request type is shared with no other
     * method here.
     */
    @POST("api/v2/event/event/heat/pigInfos")
    Call<ResponseData<BatchEventPigInfoPageResult>> batchHeatPigInfoList(@Body BatchEventPigPageReq pageReq);

    /**
     * Pages the detail rows of batch heat records, with its own request and result types.
     */
    @POST("api/v2/event/event/heat/details")
    Call<ResponseData<BatchHeatDetailsPageResult>> batchHeatDetailList(@Body BatchHeatDetailsPageReq pageReq);

    /**
     * Both segments are required: a null uid or a null Boolean forceFlag makes Retrofit throw
     * IllegalArgumentException when the request is built. The Boolean is written with its string
     * form, so batchHeatDelete("h9", false) sends DELETE api/v2/event/event/heat/batch/h9/false.
     * The payload is RepeatSaveResult, the same type deleteBatch returns.
     */
    @DELETE("api/v2/event/event/heat/batch/{uid}/{forceFlag}")
    Call<ResponseData<RepeatSaveResult>> batchHeatDelete(@Path("uid") String uid, @Path("forceFlag") Boolean forceFlag);

    /**
     * PUT on the heat path; saveHeatData POSTs the same HeatReqEntity type there, loadHeatDataList
     * also takes it, and deleteHeatData and loadHeatData add a uid segment. One request object can
     * therefore feed save, edit and list calls.
     */
    @PUT("api/v2/event/event/heat")
    Call<ResponseData<String>> alterHeatData(@Body HeatReqEntity heatReqEntity);

    /**
     * PUT edit sharing GestationReqEntity with saveGestationData (POST, same path) and
     * loadGestationListData (POST to gestation/pigs).
     */
    @PUT("api/v2/event/event/gestation")
    Call<ResponseData<String>> alterGestationData(@Body GestationReqEntity gestationReqEntity);

    /**
     * PUT edit; saveFarrData POSTs to the same path, and loadFarrListData also takes a
     * FarrReqEntity, posting it to farr/pigs.
     */
    @PUT("api/v2/event/event/farr")
    Call<ResponseData<String>> alterFarrData(@Body FarrReqEntity farrReqEntity);

    /**
     * PUT edit paired with saveEstrusData, which POSTs the same EstrusReqEntity type to the same
     * path. deleteEstrusData and loadEstrusInfoData add a uid segment.
     */
    @PUT("api/v2/event/event/estrus")
    Call<ResponseData<String>> alterEstrusData(@Body EstrusReqEntity estrusReqEntity);

    /**
     * PUT edit on the training route. saveTrainingData (POST, same path) and loadTrainingDataList
     * (training/pigs) take the same TrainingReqEntity.
     */
    @PUT("api/v2/event/event/training")
    Call<ResponseData<String>> alterTrainingData(@Body TrainingReqEntity trainingReqEntity);

    /**
     * PUT edit; saveWeanData POSTs the same WeanReqEntity to the same path, loadWeanListData posts
     * it to wean/pigs, and deleteWeanData and loadWeanData append a uid.
     */
    @PUT("api/v2/event/event/wean")
    Call<ResponseData<String>> alterWeanData(@Body WeanReqEntity weanReqEntity);

    /**
     * PUT edit paired with saveMatData (POST). The list read for this request type,
     * loadMatListData, posts to event/done/pigs rather than under mat, and deleteMatingData
     * deletes with mat/{uid}.
     */
    @PUT("api/v2/event/event/mat")
    Call<ResponseData<String>> alterMatData(@Body MatReqEntity matReqEntity);

    /**
     * PUT edit of feeding records; saveFeedDetailedData POSTs the same FeedListReqEntity type to
     * the same path.
     */
    @PUT("api/v2/event/event/feeding")
    Call<ResponseData<String>> alterFeedDetailedData(@Body FeedListReqEntity feedListReqEntity);

    /**
     * PUT on semenscrap with the nested SemenScrapReqItem as the body. editSemecBatchInfo PUTs a
     * SemenScrapEditReq to the same path, so the server receives whichever JSON shape the chosen
     * method's type produces. POSTs to this path come from saveSemenScrapData and addSemecOutInfo,
     * and DELETEs from delSemecBatchInfo and deleteSemenScrapData.
     */
    @PUT("api/v2/event/event/semenscrap")
    Call<ResponseData<String>> alterSemenScrapData(@Body SemenScrapEntity.SemenScrapReqItem req);

    /**
     * First of the pigdoc/view reads. Segment case varies within the group (pigBatchDetail,
     * pighouseCount, pigtypecount), and each must be copied as written.
     */
    @POST("api/v2/event/event/pigdoc/view/pigBatchDetail")
    Call<ResponseData<BoarBatchDetailResult>> boarBatchDetail(@Body BoarBatchDetailReq req);

    /**
     * BoarHouseListReq is also the body of pigHouseListEarnock on pigHouseListEarnock, so one
     * request object can drive both views, but the replies decode into different types.
     */
    @POST("api/v2/event/event/pigdoc/view/pigHouseListBoar")
    Call<ResponseData<BoarHouseSowListResult>> boarHouseSowList(@Body BoarHouseListReq req);

    /**
     * Counts per pig house, read from the lower-case pighouseCount segment, with its own request
     * type.
     */
    @POST("api/v2/event/event/pigdoc/view/pighouseCount")
    Call<ResponseData<BoarHouseTotalResult>> boarHouseTotal(@Body BoarHouseTotalReq req);

    /**
     * Search within the pig-doc view, returning BoarHerdsQueryResult.
     */
    @POST("api/v2/event/event/pigdoc/view/search")
    Call<ResponseData<BoarHerdsQueryResult>> boarPigHerdsQuery(@Body BoarHerdsQueryReq req);

    /**
     * Shares BoarStatusListReq with boarStatusSowList; only the final path segment and the result
     * type differ, pigListBoar here and pigListSow there.
     */
    @POST("api/v2/event/event/pigdoc/view/pigListBoar")
    Call<ResponseData<BoarStatusBoarListResult>> boarStatusBoarList(@Body BoarStatusListReq req);

    /**
     * Sow counterpart of boarStatusBoarList: same request type, different route and result type.
     */
    @POST("api/v2/event/event/pigdoc/view/pigListSow")
    Call<ResponseData<BoarStatusSowListResult>> boarStatusSowList(@Body BoarStatusListReq req);

    /**
     * GET with one query parameter. A null farmId is left out of the URL by Retrofit, not sent as
     * "null", so the request then carries no farm filter.
     */
    @GET("api/v2/event/event/pigdoc/view/pigtypecount")
    Call<ResponseData<BoarTypeTotalHerdsResult>> boarTypeTotalHerds(@Query("farmId") String farmId);

    /**
     * Two query parameters, appended in declaration order: boarTypeHerds("f1", "p2") requests
     * pigstatuscount?farmId=f1&pigType=p2. Retrofit percent-encodes the values, so a value holding
     * "&" stays a single parameter.
     */
    @GET("api/v2/event/event/pigdoc/view/pigstatuscount")
    Call<ResponseData<BoarTypeStatusHerdsResult>> boarTypeHerds(@Query("farmId") String farmId, @Query("pigType") String pigType);

    //体温记录新增接口
    @POST("api/v2/event/event/HealthCare")
    Call<ResponseData<String>> addHealthCare(@Body HealthCareReq req);

    //体温记录新增接口 新
    @POST("api/v2/event/event/HealthCare")
    Call<ResponseData<String>> addHealthCare1(@Body HealthCareNewReq req);

    //上传避疫
    @POST("api/v2/event/event/immune")
    Call<ResponseData<String>> addImmune(@Body ImmuneRecodeReq req);

    //作废避疫
    @POST("api/v2/event/event/immune/cancel")
    Call<ResponseData<String>> cancelImmune(@Body ImmuneCancleReq req);

    //计划避疫
    @POST("api/v2/event/event/plan/immune/add")
    Call<ResponseData<String>> addPlanImmune(@Body ImmunePlanAddReq req);

    //计划避疫免疫驯化
    @POST("api/v2/event/event/plan/immune/tame/add")
    Call<ResponseData<String>> addPlanTameImmune(@Body ImmunePlanAddReq req);

    /**
     * The pigletfoster routes sit under a single "event" segment. editFoster POSTs the same
     * FosterAddReq to pigletfoster/modify, and deleteFoster uses DELETE on pigletfoster/del/{uid}.
     */
    @POST("api/v2/event/pigletfoster/add")
    Call<ResponseData<String>> addFoster(@Body FosterAddReq fosterAddReq);

    //出售健康猪新增接口
    @POST("api/v2/event/event/salespig/healthCare")
    Call<ResponseData<String>> addSalePigHeathCare(@Body HealthySalePigAddReq reqEntity);

    /**
     * List-level statistics query under pigletdoc, paired with breedingDetails for the detail
     * level; each has its own request type.
     */
    @POST("api/v2/event/pigletdoc/statListSearch")
    Call<ResponseData<BreedingInquireListResult>> breedingInquire(@Body QueryBreedingInventoryRed req);

    /**
     * Detail-level counterpart of breedingInquire on statDetailSearch.
     */
    @POST("api/v2/event/pigletdoc/statDetailSearch")
    Call<ResponseData<BreedingPigDetailsResult>> breedingDetails(@Body QueryBreedingPigDetailsRed req);

    // 年龄查询
    @POST("api/v2/event/event/MultiplePig/ageCheck")
    Call<ResponseData<RespCheckResult>> ageCheckDetails(
            @Body SowBatchCullsPigInfoPageReq req);

    /**
     * POST on semenscrap with an AddSemecScrapResult body. saveSemenScrapData POSTs a
     * SemenScrapEntity to the same path, so the two differ only in the JSON produced from their
     * types.
     */
    @POST("api/v2/event/event/semenscrap")
    Call<ResponseData<String>> addSemecOutInfo(
            @Body AddSemecScrapResult req);

    /**
     * Check call on the free/inject route. The String payload carries the server's answer, which
     * callers read from the ResponseData wrapper.
     */
    @POST("api/v2/event/free/inject/check")
    Call<ResponseData<String>> check(@Body FreeInjectCheckReq req);

    /**
     * First of the iot tower reads; hstWeight and rtWeightList are siblings on the same tower
     * prefix, each with its own request and result types.
     */
    @POST("api/v2/iot/tower/acumWeight")
    Call<ResponseData<AcumWeightResult>> acumWeight(@Body AcumWeightReq req);

    /**
     * Posts a new cure entry to the base datadefine service and reads back a
     * TreatDDSourceAddResult rather than a bare String.
     */
    @POST("api/v2/base/datadefine/cureAdd")
    Call<ResponseData<TreatDDSourceAddResult>> addTreatDDSouce(@Body TreatDDSourceAddReq req);

    /**
     * Adds a record under managementSickWeak. deleteWeakPig, getWeakBatchList, getWeakHisList,
     * getWeakDetail and getHisBatch use the same prefix.
     */
    @POST("api/v2/event/managementSickWeak/addWeak")
    Call<ResponseData<String>> addWeak(@Body AddWeakReqBean req);

    /**
     * Creates a wean batch. Its removal, delWeanBatchById, is a POST with the id in the path, not
     * a DELETE.
     */
    @POST("api/v2/event/event/weanBatch/addWeanBath")
    Call<ResponseData<String>> addWeanBath(@Body AddWeanBatchReq req);

    /**
     * Reads messages from msg/app/appPullMsg as a List<MessageBean>. This is a different route
     * from msg/app/pullMsg used by upcomingNurseryToFattening and upcoming160D.
     */
    @POST("api/v2/event/msg/app/appPullMsg")
    Call<ResponseData<List<MessageBean>>> appPullMsg(@Body ReqAppPullMessage req);

    /**
     * Reads one app setting. queryAppsettings and queryNoramalReason share AppSettingsConfigReq,
     * but this method takes its own AppsettingInfoReq.
     */
    @POST("api/v2/base/appsettings/info")
    Call<ResponseData<AppsettingInfoResult>> appsettingsInfo(@Body AppsettingInfoReq req);

    /**
     * Deletes a braceletUser entry by uid segment; a null uid is rejected when the request is
     * built.
     */
    @DELETE("api/v2/base/braceletUser/delete/{uid}")
    Call<ResponseData<String>> bUserDelete(@Path("uid") String uid);

    /**
     * Lists braceletUser entries, returning a ListResultOfBraceletListItem.
     */
    @POST("api/v2/base/braceletUser/getList")
    Call<ResponseData<ListResultOfBraceletListItem>> bUserGetList(@Body BraceletListReq req);

    /**
     * Saves a braceletUser entry; the same route family as bUserGetList and bUserDelete.
     */
    @POST("api/v2/base/braceletUser/save")
    Call<ResponseData<String>> bUserSave(@Body AddBraceletReq req);

    /**
     * Create on back/fat/test. backFatTestDel appends a uid to the same path, and backFatTestList,
     * backFatTestPigInfo and queryFeedAmount use sub-paths of it.
     */
    @POST("api/v2/event/back/fat/test")
    Call<ResponseData<String>> backFatTestAdd(@Body BackFatTestReq req);

    /**
     * DELETE on back/fat/test/{uid}, the same base path that backFatTestAdd POSTs to.
     */
    @DELETE("api/v2/event/back/fat/test/{uid}")
    Call<ResponseData<String>> backFatTestDel(@Path("uid") String uid);

    /**
     * Pages back-fat test records into BackFatTestPageRsp.
     */
    @POST("api/v2/event/back/fat/test/list")
    Call<ResponseData<BackFatTestPageRsp>> backFatTestList(@Body BackFatTestPageReq req);

    /**
     * Pages pig information for back-fat testing, with its own request and result types.
     */
    @POST("api/v2/event/back/fat/test/pig/info")
    Call<ResponseData<BackFatTestPigPageResult>> backFatTestPigInfo(@Body BackFatTestPigQueryPageReq req);

    /**
     * Reads from the bi report service, a different prefix from the event routes around it.
     */
    @POST("api/v2/bi/report/detail/herdSaleBatch/batchEstAvgWgt")
    Call<ResponseData<BatchEstAvgWgtRsp>> batchEstAvgWgt(@Body BatchEstAvgWgtReq req);

    /**
     * Reads from event/plan/finishingBatch/batchRelLeader/listForSelection; note the plan segment
     * that sets it apart from the batch routes.
     */
    @POST("api/v2/event/plan/finishingBatch/batchRelLeader/listForSelection")
    Call<ResponseData<BaseBatchRelLeaderListForSelectionRsp>> batchRelLeaderData(@Body BatchRelLeaderListForSelectionReq req);

    /**
     * Part of the salePlanApply group with salePlanApplyAdd, salePlanApplyModify,
     * salePlanApplyDelete, salePlanHistorySearch and modifyDelPreCheckUid.
     */
    @POST("api/v2/event/salePlanApply/batchSelection")
    Call<ResponseData<SalePlanApplyBatchSelectionRsp>> batchSelection(@Body SalePlanApplyBatchSelectionReq req);

    /**
     * Batch-number lookup on piglet/batchnumber/find.
     */
    @POST("api/v2/event/event/piglet/batchnumber/find")
    Call<ResponseData<TransBreedBatchQueryResult>> batchnumberFind(@Body TransBreedBatchQueryReq req);

    /**
     * PUT with a list body: the converter encodes the whole ArrayList as one request entity, and
     * the method itself sets no limit on its size. The paired unbindRfid PUTs a single
     * UnbindRfidReq instead of a list.
     */
    @PUT("api/v2/base/pigPen/bindingRfid")
    Call<ResponseData<PigPenRfidBindTipRes>> bindingRfid(@Body ArrayList<BindingRfidReq> req);

    /**
     * POST to boarAcross/transferIn. boarAcrossInDetail sends GET to the same path with a uid
     * query, so the verb decides whether a list or a single detail comes back.
     */
    @POST("api/v2/event/event/boarAcross/transferIn")
    Call<ResponseData<DifInBoarBackupResult>> boarAcrossIn(@Body DifInBoarBackupReq req);

    /**
     * GET sibling of boarAcrossIn on the same path; the uid goes in the query, so
     * boarAcrossInDetail("t1") requests transferIn?uid=t1.
     */
    @GET("api/v2/event/event/boarAcross/transferIn")
    Call<ResponseData<DifInBoarBackupDetailResult>> boarAcrossInDetail(@Query("uid") String uid);

    /**
     * The segment here is "Search" with a capital S, while the transferOut route uses lower-case
     * "search"; the two are not interchangeable.
     */
    @POST("api/v2/event/event/boarAcross/transferIn/Search")
    Call<ResponseData<DifInBoarRecordResult>> boarAcrossInRecord(@Body DifInBoarRecordReq req);

    /**
     * GET sibling of boarAcrossInRecord on the same path. page and pageSize are primitive ints, so
     * they are always sent, for example uid=t1&page=1&pageSize=20; a null uid is simply omitted.
     */
    @GET("api/v2/event/event/boarAcross/transferIn/Search")
    Call<ResponseData<DifInBoarRecordDetailResult>> boarAcrossInRecordDetail(@Query("uid") String uid,
            @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * Submits a cross-company transfer-in through transferIn/add. The matching delete is
     * transferInBoarDelete, which needs both a uid and a companyId segment.
     */
    @POST("api/v2/event/event/boarAcross/transferIn/add")
    Call<ResponseData<String>> boarAcrossInSubmit(@Body DifInBoarSubmitReq req);

    /**
     * Binding call on electronic/earnocks/both, returning RepeatEarnocksResult rather than a bare
     * String. The rest of the group is bothDelete, bothList and bothQuery.
     */
    @POST("api/v2/event/electronic/earnocks/both/binding")
    Call<ResponseData<RepeatEarnocksResult>> bothBinding(@Body ElectronicEarnocksBothReq req);

    /**
     * DELETE on the both route with one uid segment.
     */
    @DELETE("api/v2/event/electronic/earnocks/both/{uid}")
    Call<ResponseData<String>> bothDelete(@Path("uid") String uid);

    /**
     * Lists both-type bindings into the same ElectronicEarnocksPageResult type returned by
     * electronicHistroys.
     */
    @POST("api/v2/event/electronic/earnocks/both/list")
    Call<ResponseData<ElectronicEarnocksPageResult>> bothList(@Body ElectronicEarnocksBothPageReq req);

    /**
     * Queries both-type earnocks into EarnocksPageResult, the type also returned by the common
     * earnocks lookups.
     */
    @POST("api/v2/event/electronic/earnocks/both/query")
    Call<ResponseData<EarnocksPageResult>> bothQuery(@Body EarnocksQueryPageReq req);

    /**
     * B-ultrasound create; bultrasoundList, bultrasoundMatBatchList and queryMatDate use the same
     * bultrasound prefix.
     */
    @POST("api/v2/event/bultrasound/add")
    Call<ResponseData<String>> bultrasoundAdd(@Body BUltrasoundReq req);

    /**
     * Pages B-ultrasound records into BUltrasoundPageResult.
     */
    @POST("api/v2/event/bultrasound/list")
    Call<ResponseData<BUltrasoundPageResult>> bultrasoundList(@Body BUltrasoundQueryReq req);

    /**
     * The payload is a bare ArrayList of items, not a page object, so no paging fields come back
     * with it.
     */
    @POST("api/v2/event/bultrasound/mat/batch/list")
    Call<ResponseData<ArrayList<BUltrasoundMatBatchItem>>> bultrasoundMatBatchList(@Body BUltrasoundBatchQueryReq req);

    /**
     * Posts a total weight to deathculls/scalageCalculate and reads back a per-batch result;
     * submitScalage posts the final record to deathculls/deathScalage.
     */
    @POST("api/v2/event/event/deathculls/scalageCalculate")
    Call<ResponseData<DeathCalculateBatchWeightResult>> calculateBatchWeightByTotalWeight(@Body ScalageCalculateReq req);

    /**
     * Takes the same CommonQueryPigletsPageReq as queryPigletEarnocks but decodes into
     * CommonQueryPigletsPageResult2, so the two replies are not interchangeable.
     */
    @POST("api/v2/event/event/piglet/checkBatchPig")
    Call<ResponseData<CommonQueryPigletsPageResult2>> checkBatchPig(@Body CommonQueryPigletsPageReq req);

    /**
     * Shares both GenerBatchReq and GenerBatchResult with createAndGetFinishingBatch; only the
     * route differs.
     */
    @POST("api/v2/event/batch/createAndGetNurseryBatch")
    Call<ResponseData<GenerBatchResult>> createAndGetNurseryBatch(@Body GenerBatchReq generBatchReq);

    /**
     * The reserve variant takes its own request type and returns NewReserveBatchResult, unlike the
     * nursery and finishing variants.
     */
    @POST("api/v2/event/batch/createAndGetReserveBatch")
    Call<ResponseData<NewReserveBatchResult>> createAndGetReserveBatch(@Body NewReserveBatchReq generBatchReq);

    /**
     * Takes the same TransBreedSubmitReq that pigletReserve submits, so one request object can be
     * sent to both routes.
     */
    @POST("api/v2/event/event/piglet/reserve/checkPigForGPStandardisation")
    Call<ResponseData<CheckPigForGPStandardisationResult>> checkPigForGPStandardisation(@Body TransBreedSubmitReq generBatchReq);

    /**
     * Same request and result types as createAndGetNurseryBatch, on the finishing route.
     */
    @POST("api/v2/event/batch/createAndGetFinishingBatch")
    Call<ResponseData<GenerBatchResult>> createAndGetFinishingBatch(@Body GenerBatchReq finishPageReq);

    /**
     * Create on batch/finishingBatch/create, returning a CreateAndGetBatchItem instead of a
     * GenerBatchResult.
     */
    @POST("api/v2/event/batch/finishingBatch/create")
    Call<ResponseData<CreateAndGetBatchItem>> createFinishingBatch(@Body CreateFinishingBatchReq req);

    /**
     * Six query parameters, appended in declaration order. The Boolean flags are objects, so a
     * null leaves that flag out entirely, while true or false is sent as text:
     * crossBatchList("B1", "f1", null, null, true, null) requests
     * ?batchCode=B1&farmId=f1&backcrossFlag=true.
     */
    @GET("api/v2/event/event/cross/batchList")
    Call<ResponseData<DifInBatchResult>> crossBatchList(
            @Query("batchCode") String batchCode,
            @Query("farmId") String farmId,
            @Query("sex") String sex,
            @Query("batchType") String batchType,
            @Query("backcrossFlag") Boolean backcrossFlag,
            @Query("personalBredFlag") Boolean personalBredFlag
    );

    /**
     * GET with a uid segment under the cure route; a null uid throws when the request is built.
     */
    @GET("api/v2/event/event/cure/cureDocListByUid/{uid}")
    Call<ResponseData<CurePigsResult>> cureDocListByUid(
            @Path("uid") String uid
    );

    /**
     * Mixes a path segment and a query parameter: delFeeding("r1", "B2") sends DELETE
     * .../salepig/delete/r1?batchCode=B2. A null batchCode is dropped, but a null uid is rejected.
     */
    @DELETE("api/v2/event/feeding/salepig/delete/{uid}")
    Call<ResponseData<String>> delFeeding(
            @Path("uid") String uid,
            @Query("batchCode") String batchCode
    );

    /**
     * DELETE on feeding/delFeedingRange with a uid segment, under event/event, unlike the
     * event/feeding/salepig routes.
     */
    @DELETE("api/v2/event/event/feeding/delFeedingRange/{uid}")
    Call<ResponseData<String>> delFeedingRange(
            @Path("uid") String uid
    );

    /**
     * The uid goes in the query, not the path: deletePiglet("p1") sends DELETE
     * piglet/register?uid=p1. The same path serves savePiglet (POST) and queryRegisterList (GET).
     */
    @DELETE("api/v2/event/event/piglet/register")
    Call<ResponseData<String>> deletePiglet(
            @Query("uid") String uid
    );

    /**
     * Updates a death reason by POST, not PUT, under deathculls/updateReason.
     */
    @POST("api/v2/event/event/deathculls/updateReason")
    Call<ResponseData<String>> deathcullsUpdateReason(
            @Body DeathReasonUpdateReq req
    );

    /**
     * ReserveWeigh160DeclarationAddReq is also the body of pendingList, so one object can drive
     * both the declaration and the pending-list read.
     */
    @POST("api/v2/event/reserveWeigh160/declarationAdd")
    Call<ResponseData<String>> declarationAdd(
            @Body ReserveWeigh160DeclarationAddReq req
    );

    /**
     * The payload is a Boolean; the RFID check result is read from the wrapper, unlike
     * bindingRfid, which returns a tip object.
     */
    @POST("api/v2/base/pigPen/checkRfid")
    Call<ResponseData<Boolean>> checkRfid(
            @Body CheckRfidReq checkRfidReq
    );

    /**
     * All four daily-statistics reads take the same three parameters. The boolean is primitive, so
     * it is always sent: dailyBoar(d, "f1", false) requests
     * ?eventDateString=d&farmId=f1&onlyShowCreateManData=false.
     */
    @GET("api/v2/event/event/dailystatistic/pig")
    Call<ResponseData<DailyBoarResult>> dailyBoar(
            @Query("eventDateString") String eventDateString,
            @Query("farmId") String farmId,
            @Query("onlyShowCreateManData") boolean onlyShowCreateManData
    );

    /**
     * Same parameters as dailyBoar on the breedingPig route, with the payload decoded into
     * DailyBreedingResult.
     */
    @GET("api/v2/event/event/dailystatistic/breedingPig")
    Call<ResponseData<DailyBreedingResult>> dailyBreeding(
            @Query("eventDateString") String eventDateString,
            @Query("farmId") String farmId,
            @Query("onlyShowCreateManData") boolean onlyShowCreateManData
    );

    /**
     * Same parameters as dailyBoar on the piglet route, decoded into DailyPigletResult.
     */
    @GET("api/v2/event/event/dailystatistic/piglet")
    Call<ResponseData<DailyPigletResult>> dailyPiglet(
            @Query("eventDateString") String eventDateString,
            @Query("farmId") String farmId,
            @Query("onlyShowCreateManData") boolean onlyShowCreateManData
    );

    /**
     * Same parameters as dailyBoar on the salePig route, decoded into DailySaleResult.
     */
    @GET("api/v2/event/event/dailystatistic/salePig")
    Call<ResponseData<DailySaleResult>> dailySalePig(
            @Query("eventDateString") String eventDateString,
            @Query("farmId") String farmId,
            @Query("onlyShowCreateManData") boolean onlyShowCreateManData
    );

    /**
     * Deletes a whole confirm-transfer record; deleteConfirmTransferItem adds a second segment to
     * remove one entry inside it.
     */
    @DELETE("api/v2/event/pig/confirm/transfer/{uid}")
    Call<ResponseData<String>> deleteConfirmTransfer(@Path("uid") String uid);

    /**
     * DELETE counterpart of addChangePig and editChangePig on salepigtransfer, with a uid segment.
     */
    @DELETE("api/v2/event/event/salepigtransfer/{uid}")
    Call<ResponseData<String>> deleteChangePig(@Path("uid") String uid);

    /**
     * DELETE counterpart of addChangeBoar on sowtransfer.
     */
    @DELETE("api/v2/event/event/sowtransfer/{uid}")
    Call<ResponseData<String>> deleteChangeBoar(@Path("uid") String uid);

    /**
     * Deletes a whole boar transfer record; transferBoarDeleteDetail targets one detail with a
     * second segment.
     */
    @DELETE("api/v2/event/event/boar/transfer/{uid}")
    Call<ResponseData<String>> deleteTransferBoar(@Path("uid") String uid);

    /**
     * POSTs to the same bi stockDetail/semen route as the querySemecOutInfo overload that takes
     * SemecScrapReq, but with an EditHistoryResult body; both decode into QuerySemecInfo.
     */
    @POST("api/v2/bi/report/material/stockDetail/semen")
    Call<ResponseData<QuerySemecInfo>> editSemecOutInfo(@Body EditHistoryResult historyResult);

    /**
     * Sends exactly the same request as deleteSemenScrapData: DELETE semenscrap?uid=... with the
     * uid as a query parameter.
     */
    @DELETE("api/v2/event/event/semenscrap")
    Call<ResponseData<String>> delSemecBatchInfo(@Query("uid") String uid);

    /**
     * Same route, parameter and payload as delSemecBatchInfo.
     */
    @DELETE("api/v2/event/event/semenscrap")
    Call<ResponseData<String>> deleteSemenScrapData(@Query("uid") String uid);

    /**
     * PUT on semenscrap with a SemenScrapEditReq body; alterSemenScrapData PUTs a different body
     * type to the same path.
     */
    @PUT("api/v2/event/event/semenscrap")
    Call<ResponseData<String>> editSemecBatchInfo(@Body SemenScrapEditReq semenScrapEditReq);

    /**
     * First of the cross routes; the cross group covers batch info, batch numbers, backlog, in/out
     * records, details, submit and delete.
     */
    @POST("api/v2/event/event/cross/batchInfo")
    Call<ResponseData<DifBatchInfoResult>> crossBatchInfo(@Body DifBatchInfoReq generBatchReq);

    /**
     * Creates a batch number on the cross route and reads back DifNewBatchResult.
     */
    @POST("api/v2/event/event/cross/createBatchNumber")
    Call<ResponseData<DifNewBatchResult>> crossCreateBatchNumber(@Body DifNewBatchReq req);

    /**
     * Reads the cross-in backlog into DifInBackupResult.
     */
    @POST("api/v2/event/event/cross/inBacklog")
    Call<ResponseData<DifInBackupResult>> crossInBacklog(@Body DifInBackupReq req);

    /**
     * Both identifiers are query parameters, so a null crossId is silently omitted and the DELETE
     * goes out with only farmId.
     */
    @DELETE("api/v2/event/event/cross/inDelete")
    Call<ResponseData<String>> crossInDelete(@Query("farmId") String farmId, @Query("crossId") String crossId);

    /**
     * Pages cross-in records; crossInRecordDetail reads the detail of one.
     */
    @POST("api/v2/event/event/cross/inRecord")
    Call<ResponseData<DifInRecordResult>> crossInRecord(@Body DifInRecordReq req);

    /**
     * Reads one cross-in record's detail through a POST body, not a path segment.
     */
    @POST("api/v2/event/event/cross/inRecordDetail")
    Call<ResponseData<DifInRecordDetailResult>> crossInRecordDetail(@Body DifInRecordDetailReq req);

    /**
     * Submits a cross-in with DifInSubmitReq; editAB modifies one with InSubmitReq on a different
     * segment.
     */
    @POST("api/v2/event/event/cross/inSubmit")
    Call<ResponseData<String>> crossInSubmit(@Body DifInSubmitReq req);

    /**
     * The route segment "inModifiy" must stay spelled exactly as written, since the server matches
     * the path text.
     */
    @POST("api/v2/event/event/cross/inModifiy")
    Call<ResponseData<String>> editAB(@Body InSubmitReq req);

    /**
     * Same two-query shape as crossInDelete; a null parameter is dropped, not sent.
     */
    @DELETE("api/v2/event/event/cross/outDelete")
    Call<ResponseData<String>> crossOutDelete(@Query("farmId") String farmId, @Query("crossId") String crossId);

    /**
     * Pages cross-out records into DifOutRecordResult.
     */
    @POST("api/v2/event/event/cross/outRecord")
    Call<ResponseData<DifOutRecordResult>> crossOutRecord(@Body DifOutRecordReq req);

    /**
     * Reads one cross-out record's detail via a POST body.
     */
    @POST("api/v2/event/event/cross/outRecordDetail")
    Call<ResponseData<DifOutRecordDetailResult>> crossOutRecordDetail(@Body DifOutRecordDetailReq req);

    /**
     * Submits a cross-out with DifOutSubmitReq.
     */
    @POST("api/v2/event/event/cross/outSubmit")
    Call<ResponseData<String>> crossOutSubmit(@Body DifOutSubmitReq req);

    /**
     * Reads house units for the cross flow under cross/salepig/houseUnits.
     */
    @POST("api/v2/event/event/cross/salepig/houseUnits")
    Call<ResponseData<DifCrossHouseResult>> crossPigHouse(@Body DifCrossHouseReq req);

    // 免针相关
    @DELETE("api/v2/event/free/inject/device/{deviceId}")
    Call<ResponseData<String>> deleteFreeInjectDevice(@Path("deviceId") String deviceId);

    /**
     * Posts a manufacturer and serial pair for validation before a device is registered with
     * addFreeInjectDeviceInfo.
     */
    @POST("api/v2/event/free/inject/device/sn/check")
    Call<ResponseData<String>> deviceSnCheck(@Body ManufacturerAndSnReq manufacturerAndSnReq);

    /**
     * Piglet counterpart of deleteEarnockHistroy; the piglet routes insert a piglet segment before
     * electronic.
     */
    @DELETE("api/v2/event/piglet/electronic/earnocks/{uid}")
    Call<ResponseData<String>> deleteEarnockHistroyPiglet(@Path("uid") String uid);

    /**
     * Piglet counterpart of electronicBinding, with the same ElectronicEarnocksReq body.
     */
    @POST("api/v2/event/piglet/electronic/earnocks/binding")
    Call<ResponseData<String>> electronicBindingPiglet(@Body ElectronicEarnocksReq electronicEarnocksReq);

    /**
     * Piglet counterpart of electronicEarnocks, sharing EarnocksPageReq and EarnocksPageResult.
     */
    @POST("api/v2/event/piglet/electronic/common/earnocks")
    Call<ResponseData<EarnocksPageResult>> electronicEarnocksPiglet(@Body EarnocksPageReq earnocksPageReq);

    /**
     * Same route, body and return type as electronicEarnocksPiglet; it returns a Call, so it is
     * run like any other Call method here.
     */
    @POST("api/v2/event/piglet/electronic/common/earnocks")
    Call<ResponseData<EarnocksPageResult>> electronicEarnocksPigletObservable(@Body EarnocksPageReq earnocksPageReq);

    // 扫码读耳标
    @POST("api/v2/event/electronic/common/earnocks")
    Call<ResponseData<EarnocksPageResult>> electronicEarnocks(@Body EarnocksPageReq earnocksPageReq);

    /**
     * Identical request and reply to electronicEarnocks; it returns a Call, not an Observable.
     */
    @POST("api/v2/event/electronic/common/earnocks")
    Call<ResponseData<EarnocksPageResult>> electronicEarnocksObservable(@Body EarnocksPageReq earnocksPageReq);

    /**
     * Binding call on electronic/earnocks/binding; electronicHistroys lists the results and
     * deleteEarnockHistroy removes one.
     */
    @POST("api/v2/event/electronic/earnocks/binding")
    Call<ResponseData<String>> electronicBinding(@Body ElectronicEarnocksReq electronicEarnocksReq);

    /**
     * Deletes a whole unbind record by uid on the unlock route.
     */
    @DELETE("api/v2/event/electronic/earnocks/unlock/{uid}")
    Call<ResponseData<String>> delUnbindHistoryItem(@Path("uid") String uid);

    /**
     * Retrofit binds path values by annotation name, not argument order, so
     * delUnbindHistorySingleItem("d1", "m1") sends DELETE .../unlock/m1/d1, with the second
     * argument filling the first segment.
     */
    @DELETE("api/v2/event/electronic/earnocks/unlock/{mainUid}/{uid}")
    Call<ResponseData<String>> delUnbindHistorySingleItem(@Path("uid") String uid, @Path("mainUid") String mainUid);

    /**
     * The edit goes through POST on piglet/transfer/update, with TransBreEditReq rather than the
     * add request type.
     */
    @POST("api/v2/event/event/piglet/transfer/update")
    Call<ResponseData<String>> editTranferBreeding(@Body TransBreEditReq transBreEditReq);

    /**
     * uid is a query parameter: deleteTranferBreeding("t1") sends DELETE piglet/transfer?uid=t1.
     */
    @DELETE("api/v2/event/event/piglet/transfer")
    Call<ResponseData<String>> deleteTranferBreeding(@Query("uid") String uid);

    @POST("api/v2/event/event/weanBatch/delWeanBatchById/{weanBatchId}")
    Call<ResponseData<String>> delWeanBatchById(@Path("weanBatchId") String weanBatchId);

    /**
     * DELETE on wean/{uid}, the same base path used by saveWeanData and alterWeanData.
     */
    @DELETE("api/v2/event/event/wean/{uid}")
    Call<ResponseData<String>> deleteWeanData(@Path("uid") String uid);

    /**
     * Two segments bound by name: deleteConfirmTransferItem("m1", "c1") sends DELETE
     * .../confirm/transfer/m1/c1.
     */
    @DELETE("api/v2/event/pig/confirm/transfer/{confirmMainId}/{confirmId}")
    Call<ResponseData<String>> deleteConfirmTransferItem(@Path("confirmMainId") String confirmMainId,
                                                         @Path("confirmId") String confirmId);

    /**
     * DELETE counterpart of addDiePigList and editDiePigList.
     */
    @DELETE("api/v2/event/event/deathculls/salepigdeath/{uid}")
    Call<ResponseData<String>> deleteDiePigList(@Path("uid") String uid);

    /**
     * PUT reusing DiePigAddReq, the same type the POST create sends.
     */
    @PUT("api/v2/event/event/deathculls/salepigdeath")
    Call<ResponseData<String>> editDiePigList(@Body DiePigAddReq diePigAddReq);

    /**
     * Pages drug expense records into DrugExpendPageResult.
     */
    @POST("api/v2/event/drug/expend/list")
    Call<ResponseData<DrugExpendPageResult>> drugExpendList(@Body DrugExpendQueryReq drugExpendQueryReq);

    /**
     * Non-piglet counterpart of deleteEarnockHistroyPiglet on electronic/earnocks/{uid}.
     */
    @DELETE("api/v2/event/electronic/earnocks/{uid}")
    Call<ResponseData<String>> deleteEarnockHistroy(@Path("uid") String uid);

    /**
     * Two segments, type first then uid: delHistoryEartagReq("t", "u1") sends DELETE
     * changeEarnock/t/u1. The rest of the changeEarnock group covers search, generate, earlist
     * lookups and submits.
     */
    @DELETE("api/v2/event/event/changeEarnock/{type}/{uid}")
    Call<ResponseData<String>> delHistoryEartagReq(@Path("type") String type, @Path("uid") String uid);

    /**
     * This datadefine route has an extra service segment, base/service/datadefine, unlike the
     * other base/datadefine routes.
     */
    @GET("api/v2/base/service/datadefine/{uid}")
    Call<ResponseData<DdSourceResultEntity2>> datadefine(@Path("uid") String uid);

    /**
     * Single-record piglet test delete; the batch variants are delPigletTest and
     * delPigletTestDetail under batch/pigletTest.
     */
    @DELETE("api/v2/event/event/pigletTest/{uid}")
    Call<ResponseData<String>> deleteTesting(@Path("uid") String uid);

    /**
     * PUT edit sharing PigletTestReq with saveTesting (POST, same path).
     */
    @PUT("api/v2/event/event/pigletTest")
    Call<ResponseData<String>> editTesting(@Body PigletTestReq pigletTestReq);

    /**
     * Deletes a whole batch test by mainId; delPigletTestDetail adds a uid to delete one row
     * inside it.
     */
    @DELETE("api/v2/event/event/batch/pigletTest/{mainId}")
    Call<ResponseData<String>> delPigletTest(@Path("mainId") String mainId);

    /**
     * Segments bound by name: delPigletTestDetail("m1", "u1") sends DELETE batch/pigletTest/m1/u1.
     */
    @DELETE("api/v2/event/event/batch/pigletTest/{mainId}/{uid}")
    Call<ResponseData<String>> delPigletTestDetail(@Path("mainId") String mainId, @Path("uid") String uid);

    /**
     * Deletes on deathculls/death/{uid}, not on the cowdeath path used for create and edit.
     */
    @DELETE("api/v2/event/event/deathculls/death/{uid}")
    Call<ResponseData<String>> deleteDieBoar(@Path("uid") String uid);

    /**
     * PUT on cowdeath with a Boolean payload, like addDieBoarList.
     */
    @PUT("api/v2/event/event/deathculls/cowdeath")
    Call<ResponseData<Boolean>> editDieBoarList(@Body DieBoarEditReq diePigAddReq);

    /**
     * Delete by uid segment on gestation, the path that saveGestationData and alterGestationData
     * use.
     */
    @DELETE("api/v2/event/event/gestation/{uid}")
    Call<ResponseData<String>> deleteGestationData(@Path("uid") String uid);

    /**
     * Delete by uid on estrus, the path of saveEstrusData and alterEstrusData.
     */
    @DELETE("api/v2/event/event/estrus/{uid}")
    Call<ResponseData<String>> deleteEstrusData(@Path("uid") String uid);

    /**
     * Delete by uid on estrusinduction, the path saveEstrusInductionData posts to.
     */
    @DELETE("api/v2/event/event/estrusinduction/{uid}")
    Call<ResponseData<String>> deleteEstrusInductionData(@Path("uid") String uid);

    /**
     * Delete by uid on farr, the path of saveFarrData and alterFarrData.
     */
    @DELETE("api/v2/event/event/farr/{uid}")
    Call<ResponseData<String>> deleteFarrData(@Path("uid") String uid);

    /**
     * Delete by uid on heat, the single-record path; batch heat records are removed with
     * batchHeatDelete instead.
     */
    @DELETE("api/v2/event/event/heat/{uid}")
    Call<ResponseData<String>> deleteHeatData(@Path("uid") String uid);

    /**
     * Delete by uid on mat, the path of saveMatData and alterMatData.
     */
    @DELETE("api/v2/event/event/mat/{uid}")
    Call<ResponseData<String>> deleteMatingData(@Path("uid") String uid);

    /**
     * Delete by uid on training, the path of saveTrainingData and alterTrainingData.
     */
    @DELETE("api/v2/event/event/training/{uid}")
    Call<ResponseData<String>> deleteTrainingData(@Path("uid") String uid);

    /**
     * Delete by uid on semen; saveSemen and editSemen share the base path.
     */
    @DELETE("api/v2/event/event/semen/{uid}")
    Call<ResponseData<String>> deleteSemen(@Path("uid") String uid);

    /**
     * PUT sharing SeMenCollectReq with saveSemen (POST).
     */
    @PUT("api/v2/event/event/semen")
    Call<ResponseData<String>> editSemen(@Body SeMenCollectReq seMenCollectReq);

    /**
     * PUT on immune with ImmuneRecodeReq, the same type used by addImmune, newAddImmune and
     * newAddTameImmune.
     */
    @PUT("api/v2/event/event/immune")
    Call<ResponseData<String>> editImmune(@Body ImmuneRecodeReq editImmuneReq);

    /**
     * Delete on the immune path; newImmune and newTameImmune records have their own delete routes.
     */
    @DELETE("api/v2/event/event/immune/{uid}")
    Call<ResponseData<String>> deleteImmune(@Path("uid") String uid);

    /**
     * Delete by uid on newImmune, the path newAddImmune posts to.
     */
    @DELETE("api/v2/event/event/newImmune/{uid}")
    Call<ResponseData<String>> deleteNewImmune(@Path("uid") String uid);

    /**
     * Delete by uid on newTameImmune, the path newAddTameImmune posts to.
     */
    @DELETE("api/v2/event/event/newTameImmune/{uid}")
    Call<ResponseData<String>> deleteNewTameImmune(@Path("uid") String uid);

    /**
     * Delete by uid on plan/immune. The tame plan variant has a separate tame segment.
     */
    @DELETE("api/v2/event/event/plan/immune/{uid}")
    Call<ResponseData<String>> deletePlanImmune(@Path("uid") String uid);

    /**
     * Delete by uid on plan/immune/tame, the counterpart of addPlanTameImmune.
     */
    @DELETE("api/v2/event/event/plan/immune/tame/{uid}")
    Call<ResponseData<String>> deletePlanTameImmune(@Path("uid") String uid);

    /**
     * The segment here is lower-case "healthCare", while addHealthCare posts to "HealthCare"; the
     * server matches each spelling separately.
     */
    @DELETE("api/v2/event/event/healthCare/{uid}")
    Call<ResponseData<String>> deletePigHeathCare(@Path("uid") String uid);

    /**
     * Delete by uid on salespig/healthCare, the route addSalePigHeathCare posts to.
     */
    @DELETE("api/v2/event/event/salespig/healthCare/{uid}")
    Call<ResponseData<String>> deleteSalePigHeathCare(@Path("uid") String uid);

    /**
     * Delete by uid on inventory; saveInventory and editInventory share the base path.
     */
    @DELETE("api/v2/event/event/inventory/{uid}")
    Call<ResponseData<String>> deleteInventory(@Path("uid") String uid);

    /**
     * PUT sharing InventoryReq with saveInventory (POST).
     */
    @PUT("api/v2/event/event/inventory")
    Call<ResponseData<String>> editInventory(@Body InventoryReq inventoryReq);

    /**
     * Deletes under managementSickWeak/delete/{uid}, the group addWeak creates in.
     */
    @DELETE("api/v2/event/managementSickWeak/delete/{uid}")
    Call<ResponseData<String>> deleteWeakPig(@Path("uid") String uid);

    /**
     * Same request and result types as queryPigInfos; only the trailing check segment differs.
     * ageCheckDetails also takes this request type but returns RespCheckResult.
     */
    @POST("api/v2/event/event/culls/pigInfos/check")
    Call<ResponseData<SowBatchCullsPigInfoPageResult>> checkPigsState(@Body SowBatchCullsPigInfoPageReq sowBatchCullsPigInfoPageReq);

    /**
     * The Java parameter is itemUid, but the {uid} segment is filled because the annotation names
     * it uid.
     */
    @DELETE("api/v2/event/event/culls/detail/{uid}")
    Call<ResponseData<String>> deleteBatchSomeOne(@Path("uid") String itemUid);

    /**
     * Like batchHeatDelete, both segments are required and the Boolean is sent as text, e.g.
     * deleteBatch("b1", true) sends DELETE culls/batch/b1/true.
     */
    @DELETE("api/v2/event/event/culls/batch/{uid}/{forceFlag}")
    Call<ResponseData<RepeatSaveResult>> deleteBatch(@Path("uid") String uid, @Path("forceFlag") Boolean forceFlag);

    /**
     * PUT sharing TreatBoarAddReq with addTreatBoar.
     */
    @PUT("api/v2/event/event/cure")
    Call<ResponseData<String>> editTreatBoar(@Body TreatBoarAddReq addBoarReq);

    /**
     * PUT sharing TreatPigAddReq with addTreatPig on the salespig/cure path.
     */
    @PUT("api/v2/event/event/salespig/cure")
    Call<ResponseData<String>> editTreatPig(@Body TreatPigAddReq addBoarReq);

    /**
     * Delete by uid on event/event/cure.
     */
    @DELETE("api/v2/event/event/cure/{uid}")
    Call<ResponseData<String>> deleteTreatBoar(@Path("uid") String uid);

    /**
     * Delete by uid on salespig/cure.
     */
    @DELETE("api/v2/event/event/salespig/cure/{uid}")
    Call<ResponseData<String>> deleteTreatPig(@Path("uid") String uid);

    /**
     * PUT on cowculls with its own OutBoarEditReq, returning a Boolean payload.
     */
    @PUT("api/v2/event/event/deathculls/cowculls")
    Call<ResponseData<Boolean>> editOutBoar(@Body OutBoarEditReq req);

    /**
     * PUT on salepigculls with OutPigEditReq and a Boolean payload.
     */
    @PUT("api/v2/event/event/deathculls/salepigculls")
    Call<ResponseData<Boolean>> editOutPig(@Body OutPigEditReq req);

    /**
     * Deletes through deathculls/culls/{uid}, not the cowculls path, with a String payload.
     */
    @DELETE("api/v2/event/event/deathculls/culls/{uid}")
    Call<ResponseData<String>> deleteOutBoar(@Path("uid") String uid);

    /**
     * Unlike deleteOutBoar, this delete returns a Boolean payload.
     */
    @DELETE("api/v2/event/event/deathculls/salepigculls/{uid}")
    Call<ResponseData<Boolean>> deleteOutPig(@Path("uid") String uid);

    /**
     * The edit body is ChangePigEditReq, a different type from the ChangePigAddReq used to create
     * on the same path.
     */
    @PUT("api/v2/event/event/salepigtransfer")
    Call<ResponseData<String>> editChangePig(@Body ChangePigEditReq changePigEditReq);

    /**
     * Edits by POST on pigletfoster/modify with the same FosterAddReq used by addFoster.
     */
    @POST("api/v2/event/pigletfoster/modify")
    Call<ResponseData<String>> editFoster(@Body FosterAddReq fosterAddReq);

    /**
     * Deletes on pigletfoster/del/{uid}, a different segment layout from the add and modify
     * routes.
     */
    @DELETE("api/v2/event/pigletfoster/del/{uid}")
    Call<ResponseData<String>> deleteFoster(@Path("uid") String uid);

    /**
     * The delete returns a NannyPigResult, the same payload type nannyPigInput returns.
     */
    @DELETE("api/v2/event/event/nurse/{uid}")
    Call<ResponseData<NannyPigResult>> delNannyPigHistory(@Path("uid") String uid);

    /**
     * Deletes a receive-apply record by appending the uid to the path addMR posts to.
     */
    @DELETE("api/v2/material/material/receive/apply/{uid}")
    Call<ResponseData<String>> deleteMRItem(@Path("uid") String uid);

    /**
     * Lists electronic earnock records; electronicHistroysPiglet is the piglet twin with the same
     * types.
     */
    @POST("api/v2/event/electronic/earnocks/list")
    Call<ResponseData<ElectronicEarnocksPageResult>> electronicHistroys(@Body ElectronicEarnocksPageReq req);

    /**
     * Piglet twin of electronicHistroys.
     */
    @POST("api/v2/event/piglet/electronic/earnocks/list")
    Call<ResponseData<ElectronicEarnocksPageResult>> electronicHistroysPiglet(@Body ElectronicEarnocksPageReq req);

    /**
     * Retrofit passes the full generic return type to the converter, so the nested type argument
     * decides the decoded element type of the detail list.
     */
    @POST("api/v2/event/electronic/earnocks/unlock/list/detail")
    Call<ResponseData<UnbindListDetailResult<EarnockUbindHisItem.DetailItemListBean>>> electronicUnbindListDetail(@Body ReqUnbindDetailList req);

    /**
     * Submits an error reason on the transferOut route and reads back SubmitErrorReasonResult.
     */
    @POST("api/v2/event/event/boarAcross/transferOut/errorReason")
    Call<ResponseData<SubmitErrorReasonResult>> errorReason(@Body SubmitErrorReasonReq req);

    /**
     * Each map entry becomes one query parameter; an empty map adds none, and a null map, key or
     * value makes Retrofit throw IllegalArgumentException when the request is built.
     */
    @GET("api/v2/event/event/estrusinduction/sum")
    Call<ResponseData<RespEstrusInductionSum>> estrusinductionSum(@QueryMap HashMap<String, String> map);

    /**
     * Reads estrus-induction to-do items from the rule service by uid segment.
     */
    @GET("api/v2/rule/app/todo/list/estrusinduction/{uid}")
    Call<ResponseData<RespWaitListData>> estrusinductionTodoList(@Path("uid") String uid);

    /**
     * Reads event types under the material warehouse route.
     */
    @POST("api/v2/material/material/warehouse/eventTypeList")
    Call<ResponseData<WarehouseConmonResult>> eventTypeList(@Body WarehouseEventReq req);

    /**
     * Reads a farm check result by uid segment from the base farm service.
     */
    @GET("api/v2/base/farm/check/{uid}")
    Call<ResponseData<FarmCheckResult>> farmCheck(@Path("uid") String uid);

    /**
     * Adds prescription feedback; isfeedback reads whether feedback exists for a batch.
     */
    @POST("api/v2/event/prescription/feedback/add")
    Call<ResponseData<String>> feedbackAdd(@Body AddFeedbackReq req);

    /**
     * Paged fuzzy batch search, decoded into BatchInfoResult2.
     */
    @POST("api/v2/event/batch/fuzzySearchBatchByPage")
    Call<ResponseData<BatchInfoResult2>> fuzzySearchBatchByPage(@Body FuzzySearchBatchByPageReq req);

    /**
     * Three query parameters, appended in declaration order; a null one is left out.
     */
    @GET("api/v2/event/event/piglet/transfer/fuzzyBatchnumber")
    Call<ResponseData<TransBreBatchResult>> fuzzyTransBreBatch(
            @Query("keyWord") String keyWord,
            @Query("farmId") String farmId,
            @Query("companyId") String companyId);

    /**
     * Takes the same two Boolean flags as crossBatchList; nulls drop the flag, true and false are
     * sent as text.
     */
    @GET("api/v2/event/event/salepigtransfer/generateBatchCode")
    Call<ResponseData<ChangePigGenerBatchResult>> generateChangPigBatchCode(
            @Query("batchType") String batchType,
            @Query("farmId") String farmId,
            @Query("sex") String sex,
            @Query("transferDate") String transferDate,
            @Query("backcrossFlag") Boolean backcrossFlag,
            @Query("personalBredFlag") Boolean personalBredFlag);

    /**
     * Takes ReplaceDartagHistoryReq, the same type historyEartagReq posts, so one object can
     * request both generation and history.
     */
    @POST("api/v2/event/event/changeEarnock/generate")
    Call<ResponseData<CreateEarnockResult>> generateEartagReq(@Body ReplaceDartagHistoryReq req);

    /**
     * Two query parameters with a String payload; a null one is omitted from the URL.
     */
    @GET("api/v2/event/event/gestation/abnormal/sow")
    Call<ResponseData<String>> gestationAbnormal(
            @Query("animalId") String animalId,
            @Query("earnock") String earnock);

    /**
     * Four query parameters, sent in declaration order; nulls are omitted.
     */
    @GET("api/v2/event/event/gestation/abnormal/more")
    Call<ResponseData<GestationAbnormalResult>> gestationAbnormalMore(
            @Query("farmId") String farmId,
            @Query("sowId") String sowId,
            @Query("matDate") String matDate,
            @Query("boarId") String boarId);

    /**
     * GET by uid segment that decodes into the same GestationPageResult as the POST gestationList.
     */
    @GET("api/v2/event/event/gestation/line/{uid}")
    Call<ResponseData<GestationPageResult>> gestationLineList(@Path("uid") String uid);

    /**
     * Paged gestation list by POST body.
     */
    @POST("api/v2/event/event/gestation/list")
    Call<ResponseData<GestationPageResult>> gestationList(@Body GestationPageReq req);

    /**
     * Deletes by POST with a body on positive/delete, not by DELETE.
     */
    @POST("api/v2/event/event/gestation/positive/delete")
    Call<ResponseData<String>> gestationPositiveDelete(@Body GestationDeleteReq req);

    /**
     * batchTypeList is a single String, so Retrofit sends one batchTypeList parameter with the
     * string as given; the method does no joining. page and pageSize are ints and are always sent.
     */
    @GET("api/v2/event/event/deathculls/batchWeight")
    Call<ResponseData<QueryDeathBatchWeightResult>> getBatchWeightInfo(
            @Query("deathDate") String deathDate,
            @Query("farmId") String farmId,
            @Query("page") int page,
            @Query("pageSize") int pageSize,
            @Query("batchTypeList") String batchTypeList);

    /**
     * Reads feeding materials for boars and sows; getFeedingMateriels on the salepig route decodes
     * into the same result type.
     */
    @POST("api/v2/event/event/feeding/getBoarAndSowsFeedingMateriels")
    Call<ResponseData<GetBoarAndSowsFeedingMaterielsResult>> getBoarAndSowsFeedingMateriels(@Body GetBoarAndSowsFeedingMaterielsReq req);

    /**
     * GET by recordId segment; getFeedingRecordDetails on the salepig route returns the same type.
     */
    @GET("api/v2/event/event/feeding/getBoarAndSowsFeedingRecordDetails/{recordId}")
    Call<ResponseData<GetBoarAndSowsFeedingRecordDetailsResult>> getBoarAndSowsFeedingRecordDetails(@Path("recordId") String recordId);

    /**
     * getFeedingRecords posts the same request type to the salepig route and gets the same result
     * type back.
     */
    @POST("api/v2/event/event/feeding/getBoarAndSowsFeedingRecords")
    Call<ResponseData<GetBoarAndSowsFeedingRecordsResult>> getBoarAndSowsFeedingRecords(@Body GetBoarAndSowsFeedingRecordsReq req);

    /**
     * Reads the last feeding date with its own request and result types.
     */
    @POST("api/v2/event/event/feeding/getBoarAndSowsLastFeedingDate")
    Call<ResponseData<GetBoarAndSowsLastFeedingDateResult>> getBoarAndSowsLastFeedingDate(@Body GetBoarAndSowsLastFeedingDateReq req);

    /**
     * Lists sowtransfer records into ChangeBoarListResult.
     */
    @POST("api/v2/event/event/sowtransfer/list")
    Call<ResponseData<ChangeBoarListResult>> getChangeBoarList(@Body ChangeBoarListReq req);

    /**
     * Same request and result types as getNurserytofinishingStageList; only the route differs.
     */
    @POST("api/v2/event/event/salepigtransfer/list")
    Call<ResponseData<TransferPigListResult>> getChangePigList(@Body ChangePigListReq req);

    /**
     * Detail by uid segment on salepigtransfer/detail.
     */
    @GET("api/v2/event/event/salepigtransfer/detail/{uid}")
    Call<ResponseData<ChangePigListDetailResult>> getChangePigListDetail(@Path("uid") String uid);

    /**
     * The raw String is encoded by whichever converter factory the Retrofit instance tries first
     * that accepts a String, so the bytes sent depend on that setup, not on this method.
     */
    @POST("api/v2/base/app/account/login/checkcode")
    Call<ResponseData<String>> getCheckCode(@Body String json);

    /**
     * Shares CoughReq with getCoughModify; the two differ only in the add or modify segment.
     */
    @POST("api/v2/event/cough/add")
    Call<ResponseData<String>> getCoughAdd(@Body CoughReq req);

    /**
     * Pages cough alarms into CoughAlarmPageResult.
     */
    @POST("api/v2/event/cough/alarm/list")
    Call<ResponseData<CoughAlarmPageResult>> getCoughAlarmList(@Body CoughAlarmPageReq req);

    /**
     * Looks up a cough box by sn path segment.
     */
    @GET("api/v2/event/cough/box/sn/{sn}")
    Call<ResponseData<CoughBoxDetail>> getCoughBoxDetailBySn(@Path("sn") String sn);

    /**
     * Looks up one cough record by uid, decoded into CoughItem.
     */
    @GET("api/v2/event/cough/{uid}")
    Call<ResponseData<CoughItem>> getCoughBoxDetailByUid(@Path("uid") String uid);

    /**
     * getCoughDailyUnit and getCoughDailyUnitHealth take the same CoughDailyReq on sub-paths, so
     * one request object can feed all three.
     */
    @POST("api/v2/event/cough/daily")
    Call<ResponseData<CoughDaily>> getCoughDaily(@Body CoughDailyReq req);

    /**
     * Unit-level daily data for the same CoughDailyReq.
     */
    @POST("api/v2/event/cough/daily/unit")
    Call<ResponseData<CoughDailyUnitDetail>> getCoughDailyUnit(@Body CoughDailyReq req);

    /**
     * Same CoughDailyReq again, with a List payload of DailyHealthData.
     */
    @POST("api/v2/event/cough/daily/unit/health")
    Call<ResponseData<List<DailyHealthData>>> getCoughDailyUnitHealth(@Body CoughDailyReq req);

    /**
     * Pages device alarms, separate from getCoughAlarmList.
     */
    @POST("api/v2/event/cough/device/alarm/list")
    Call<ResponseData<CoughDeviceAlarmPageResult>> getCoughDeviceAlarmList(@Body CoughDeviceAlarmPageReq req);

    /**
     * Adds cough feedback; getCoughFeedbackDetail reads one back by uid.
     */
    @POST("api/v2/event/cough/feedback/add")
    Call<ResponseData<String>> getCoughFeedbackAdd(@Body CoughFeedbackReq req);

    /**
     * Feedback detail by uid segment.
     */
    @GET("api/v2/event/cough/feedback/{uid}")
    Call<ResponseData<CoughFeedbackDetail>> getCoughFeedbackDetail(@Path("uid") String uid);

    /**
     * Pages cough records into CoughPageResult.
     */
    @POST("api/v2/event/cough/list")
    Call<ResponseData<CoughPageResult>> getCoughList(@Body CoughPageReq req);

    /**
     * Modify counterpart of getCoughAdd with the same CoughReq type.
     */
    @POST("api/v2/event/cough/modify")
    Call<ResponseData<String>> getCoughModify(@Body CoughReq req);

    /**
     * Ten parameters bound by position, eight of them String, so swapping two String arguments
     * still compiles and sends wrong filters. page and pageSize are ints and always sent; null
     * Strings are omitted.
     */
    @GET("api/v2/event/event/deathculls/death/pigs")
    Call<ResponseData<DieBoarListEntity>> getDieBoarList(
            @Query("deathDate") String deathDate,
            @Query("houseId") String houseId,
            @Query("farmId") String farmId,
            @Query("companyId") String companyId,
            @Query("deathDateEnd") String deathDateEnd,
            @Query("earnock") String earnock,
            @Query("cullReason") String cullReason,
            @Query("page") int page,
            @Query("pageSize") int pageSize,
            @Query("dataPermissions") String dataPermissions);

    /**
     * Fourteen positional parameters. The two booleans and the two ints are primitive and always
     * go out, while nulls among the Strings are dropped; argument order must follow the
     * declaration exactly.
     */
    @GET("api/v2/event/event/deathculls/salepigdeath/pigs")
    Call<ResponseData<DiePigListResult>> getDiePigList(
            @Query("deathDate") String deathDate,
            @Query("houseId") String houseId,
            @Query("farmId") String farmId,
            @Query("companyId") String companyId,
            @Query("page") int page,
            @Query("pageSize") int pageSize,
            @Query("isbatchquery") boolean isbatchquery,
            @Query("dataPermissions") String dataPermissions,
            @Query("unitId") String unitId,
            @Query("batchId") String batchId,
            @Query("beginDeathDateString") String beginDeathDateString,
            @Query("endDeathDateString") String endDeathDateString,
            @Query("isWeightZero") boolean isWeightZero,
            @Query("batchTypeList") String batchTypeList);

    /**
     * Two query parameters on sowtransfer/farBatch.
     */
    @GET("api/v2/event/event/sowtransfer/farBatch")
    Call<ResponseData<TransferFarBatchResult>> getFarBatchResult(
            @Query("farmId") String farmId,
            @Query("date") String date);

    /**
     * Reads farm info by farmId segment; a null farmId is rejected when the request is built.
     */
    @GET("api/v2/base/farm/info/{farmId}")
    Call<ResponseData<FarmInfo>> getFarmInfo(@Path("farmId") String farmId);

    /**
     * The query name is "eId" with that exact case, since query names are matched as written.
     */
    @GET("api/v2/base/farm/getFarmListWithWeighDeviceName")
    Call<ResponseData<GetFarmListWithWeighDeviceNameRsp>> getFarmListWithWeighDeviceName(@Query("eId") String eId);

    /**
     * Takes GetFeedingBatchsReq, the same type getSalePigFeedingBatches posts to a sibling bi
     * route, with a different result type.
     */
    @POST("api/v2/bi/batch/feeding/getFeedingBatchList")
    Call<ResponseData<GetFeedingBatchsReqResult>> getFeedingBatchList(@Body GetFeedingBatchsReq req);

    /**
     * Feeding calendar read on the salepig feeding route.
     */
    @POST("api/v2/event/feeding/salepig/getFeedingCalendar")
    Call<ResponseData<GetFeedingCalendarRsp>> getFeedingCalendar(@Body GetFeedingCalendarReq req);

    /**
     * The salepig route decodes into the same result type as getBoarAndSowsFeedingMateriels, but
     * takes a different request type.
     */
    @POST("api/v2/event/feeding/salepig/getFeedingMateriels")
    Call<ResponseData<GetBoarAndSowsFeedingMaterielsResult>> getFeedingMateriels(@Body GetFeedingMaterielsReq req);

    /**
     * Batches in a feeding range, decoded into BatchInfoPageResult.
     */
    @POST("api/v2/event/event/feeding/getFeedingRangeBatchs")
    Call<ResponseData<BatchInfoPageResult>> getFeedingRangeBatchs(@Body GetFeedingRangeBatchsReq req);

    /**
     * Pig types in a feeding range, with its own request and result types.
     */
    @POST("api/v2/event/event/feeding/getFeedingRangePigTypes")
    Call<ResponseData<GetFeedingRangePigTypesResult>> getFeedingRangePigTypes(@Body GetFeedingRangePigTypesReq req);

    /**
     * Salepig twin of getBoarAndSowsFeedingRecordDetails, with the same result type.
     */
    @GET("api/v2/event/feeding/salepig/getFeedingRecordDetails/{recordId}")
    Call<ResponseData<GetBoarAndSowsFeedingRecordDetailsResult>> getFeedingRecordDetails(@Path("recordId") String recordId);

    /**
     * Salepig twin of getBoarAndSowsFeedingRecords, with the same request and result types.
     */
    @POST("api/v2/event/feeding/salepig/getFeedingRecords")
    Call<ResponseData<GetBoarAndSowsFeedingRecordsResult>> getFeedingRecords(@Body GetBoarAndSowsFeedingRecordsReq req);

    /**
     * Shares FosterListReq with getFosterTotalList; the reply types differ.
     */
    @POST("api/v2/event/pigletfoster/list")
    Call<ResponseData<FosterListResult>> getFosterList(@Body FosterListReq req);

    /**
     * Totals view for the same FosterListReq as getFosterList.
     */
    @POST("api/v2/event/pigletfoster/totalList")
    Call<ResponseData<FosterListTotalResult>> getFosterTotalList(@Body FosterListReq req);

    /**
     * Posts to multiplePig/search with a BatchSearchPigsPageReq and decodes into
     * PigHealthDataBase, like addPig.
     */
    @POST("api/v2/event/event/multiplePig/search")
    Call<ResponseData<PigHealthDataBase>> getHealtCareData(@Body BatchSearchPigsPageReq req);

    /**
     * Same QueryMap rules as estrusinductionSum: no null keys or values. The reply decodes as a
     * BasePageResult of RespHisBatchInfoBean.
     */
    @GET("api/v2/event/managementSickWeak/getHisBatch")
    Call<ResponseData<BasePageResult<RespHisBatchInfoBean>>> getHisBatch(@QueryMap HashMap<String, String> map);

    /**
     * unitUids is one String parameter; the server receives it exactly as passed, after
     * percent-encoding.
     */
    @GET("api/v2/bi/report/lineByUnitUids/list")
    Call<ResponseData<List<String>>> getLineByUnitUids(@Query("unitUids") String unitUids);

    /**
     * Reads menus with the uid as a path segment.
     */
    @GET("api/v2/base/app/account/menus/{uid}")
    Call<ResponseData<UserEntityResult>> getMenus(@Path("uid") String uid);

    /**
     * Same base route as getMenus, but the identifier travels as the uniqueIdentification query
     * parameter and the route has no trailing segment. It returns a Call.
     */
    @GET("api/v2/base/app/account/menus")
    Call<ResponseData<UserEntityResult>> getMenusObserable(@Query("uniqueIdentification") String uniqueIdentification);

    /**
     * Pages nanny history records; delNannyPigHistory deletes one by uid.
     */
    @POST("api/v2/event/event/nurse/list")
    Call<ResponseData<NannyPigHistoryResult>> getNannyPigHistory(@Body NannyPigHistoryReq req);

    /**
     * getNeedGestationPigsList and getNeedMatPigsList take the same request type and return the
     * same result type; only the final rule segment differs.
     */
    @POST("api/v2/rule/app/todo/list/needFarr")
    Call<ResponseData<PageInfoResultOfNeedFarrPigItem>> getNeedFarrPigsList(@Body NeedFarrPigsReq req);

    /**
     * Same request and result types as getNeedFarrPigsList on the needGestation segment.
     */
    @POST("api/v2/rule/app/todo/list/needGestation")
    Call<ResponseData<PageInfoResultOfNeedFarrPigItem>> getNeedGestationPigsList(@Body NeedFarrPigsReq req);

    /**
     * Same request and result types as getNeedFarrPigsList on the needMat segment.
     */
    @POST("api/v2/rule/app/todo/list/needMat")
    Call<ResponseData<PageInfoResultOfNeedFarrPigItem>> getNeedMatPigsList(@Body NeedFarrPigsReq req);

    /**
     * Same ChangePigListReq and TransferPigListResult as getChangePigList, on the
     * nurserytofinishing list route.
     */
    @POST("api/v2/event/event/salepigtransfer/nurserytofinishing/list")
    Call<ResponseData<TransferPigListResult>> getNurserytofinishingStageList(@Body ChangePigListReq req);

    /**
     * Reads optional out plans on the transferOut route.
     */
    @POST("api/v2/event/event/boarAcross/transferOut/getOptionalOutPlans")
    Call<ResponseData<RespGetOptionalOutPlansBean>> getOptionalOutPlans(@Body GetOptionalOutPlansReq req);

    /**
     * The payload is a bare List of IotCoughVideoOssUrlItem, one per returned URL entry.
     */
    @POST("api/v2/event/cough/video/ossUrls")
    Call<ResponseData<List<IotCoughVideoOssUrlItem>>> getOssUrls(@Body IotCoughVideoOssReq req);

    /**
     * Parallel to getDieBoarList but with culls date names; the same positional and null rules
     * apply.
     */
    @GET("api/v2/event/event/deathculls/culls/pigs")
    Call<ResponseData<OutBoarListResult>> getOutBoarList(
            @Query("cullsDate") String cullsDate,
            @Query("houseId") String houseId,
            @Query("farmId") String farmId,
            @Query("companyId") String companyId,
            @Query("cullsDateEnd") String cullsDateEnd,
            @Query("earnock") String earnock,
            @Query("cullReason") String cullReason,
            @Query("page") int page,
            @Query("pageSize") int pageSize,
            @Query("dataPermissions") String dataPermissions);

    /**
     * Eight positional parameters; the primitive page, pageSize and isbatchquery are always sent.
     */
    @GET("api/v2/event/event/deathculls/salepigculls/pigs")
    Call<ResponseData<OutPigListResult>> getOutPigList(
            @Query("cullsDate") String cullsDate,
            @Query("houseId") String houseId,
            @Query("farmId") String farmId,
            @Query("companyId") String companyId,
            @Query("page") int page,
            @Query("pageSize") int pageSize,
            @Query("isbatchquery") boolean isbatchquery,
            @Query("dataPermissions") String dataPermissions);

    /**
     * Sends a HealthCarePigInteractiorResult as the body and decodes the reply into
     * HealthCarePigInteractorReq; the declared types, not their names, fix both shapes.
     */
    @POST("api/v2/event/event/healthCare/pigHealth")
    Call<ResponseData<HealthCarePigInteractorReq>> getPigHeath(@Body HealthCarePigInteractiorResult req);

    /**
     * Reads one health-care record by uid on the lower-case healthCare path.
     */
    @GET("api/v2/event/event/healthCare/{uid}")
    Call<ResponseData<HealthCareListItem>> getPigHeathCare(@Path("uid") String uid);

    /**
     * getSwitchInfo posts the same GetPigletReceivePreparePlanListReq to a sibling route.
     */
    @POST("api/v2/event/pigletReceivePrepare/getPlanList")
    Call<ResponseData<GetPigletReceivePreparePlanListRsp>> getPlanList(@Body GetPigletReceivePreparePlanListReq req);

    /**
     * 呵护-数据列表加载
     * @param ecartagList
     * @return
     */
    @POST("api/v2/event/event/salespig/healthCare/list")
    Call<ResponseData<HealthySalePigListResult>> getSalePigHeathCareList(@Body HealthySalePigListReq ecartagList);




    /**
     * 获取当前日期
     * @return
     */
    @GET("api/v2/base/common/getnow")
    Call<ResponseData<NowDate>> loadCurrentDate();

    /**
     * 获取验证码接口
     * @param mobile 手机号
     * @return
     */
    @GET("api/v2/base/message/sms")
    @Headers("Connection:close")
    Call<ResponseData<Boolean>> getVerifyCode(@Query("mobile") String mobile, @Query("type") String code);



    /**
     * 获取猪只分群分栏信息
     *
     * @param req
     * @return
     */
    @POST("api/v2/bi/batch/feeding/getSalePigFeedingBatches")
    Call<ResponseData<RespSalePigFeedBathchInfoBeans>> getSalePigFeedingBatches(@Body GetFeedingBatchsReq req);




    /**
     * 通过ReservedNo预留号查询未达标预留猪头数
     * @return
     */
    @POST("api/v2/event/launch/getUnqualifiedReservedSowHerds")
    Call<ResponseData<RespReservedSowCountBean>> getUnqualifiedReservedSowHerds(@Body HashMap<String, Object> map);

    /**
     * 预施方案切换
     * @param getPigletReceivePreparePlanListReq
     * @return
     */
    @POST("api/v2/event/pigletReceivePrepare/getSwitchInfo")
    Call<ResponseData<GetPigletReceivePrepareSwitchInfoRsp>> getSwitchInfo(@Body GetPigletReceivePreparePlanListReq getPigletReceivePreparePlanListReq);

    /**
     * 历史查询
     * @param PigletReceivePrepareHistoryPageReq
     * @return
     */
    @POST("api/v2/event/pigletReceivePrepare/historySearch")
    Call<ResponseData<PigletReceivePrepareHistoryPageRsp>> historySearch(@Body PigletReceivePrepareHistoryPageReq PigletReceivePrepareHistoryPageReq);


    /**
     * 通过耳号、电子耳、背贴查询已勾选过的猪只明细
     * @param getSubmittedDetailsReq
     * @return
     */
    @POST("api//v2/event/pigletReceivePrepare/getSubmittedDetails")
    Call<ResponseData<RespGetSubmitedDetail>> getSubmittedDetails(@Body GetSubmittedDetailsReq getSubmittedDetailsReq);


    /**
     * 查询该户ebNo是否在当前户
     * @param sameFarmerReq
     * @return
     */
    @POST("api/v2/event/introductionplan/getIsSameFarmUId")
    Call<ResponseData<RespSameFarmerResultBean>> isSameFarmUId(@Body SameFarmerReq sameFarmerReq);


    /**
     * 获取采精员、精液质检员
     * @param semenCollectorOrSemenAnalystReq
     * @return
     */
    @POST("api/v2/base/role/getSemenCollectorOrSemenAnalyst")
    Call<ResponseData<GetSemenCollectorOrAnalystRsp>> getSemenCollectorOrSemenAnalyst(@Body SemenCollectorOrSemenAnalystReq semenCollectorOrSemenAnalystReq);


    /**
     * 精液待报废
     * @param getSemenScrapListDataInput
     * @return
     */
    @POST("api/v2/rule/app/todo/semen/scrap")
    Call<ResponseData<SemenScrapListDataResult>> getSemenExceedDays(@Body GetSemenScrapListDataInput getSemenScrapListDataInput);

    /**
     * 精液可报废数量
     * @param ruleCode
     * @return
     */
    @GET("api/v2/rule/rule/semenscrapdays/{ruleCode}")
    Call<ResponseData<GetSemenExceedDaysResult>> getSemenExceedDays(@Path(value="ruleCode") String ruleCode);


    /**
     * 精液已过期
     * @param getSemenScrapListDataInput
     * @return
     */
    @POST("api/v2/rule/app/todo/semen/overdue")
    Call<ResponseData<SemenScrapListDataResult>> getSemenOverdue(@Body GetSemenScrapListDataInput getSemenScrapListDataInput);




    /**
     * 获取周次
     * @param farmId
     * @param searchDate
     * @return
     */
    @GET("api/v2/event/batch/getWeekCycles")
    Call<ResponseData<String>> getWeekCycles(@Query("farmId") String farmId, @Query("searchDate") String searchDate);


    /***
     * 打扫栏舍转种资源列表
     */
    @POST("api/v2/event/event/piglet/transfer/list")
    Call<ResponseData<TransBreListResult>> getTranferBreeding(@Body TransBreListReq andJobListDataInput);





    //获取升级信息
    @GET("api/v2/base/upgradeinfo/latest/{subSystem}")
    Call<ResponseData<VersionData>> getVesionServer(@Path("subSystem") String subSystem);

    /**
     * An absolute URL in the annotation replaces the base URL entirely, so this request goes to a
     * different host than the relative routes and takes no parameters.
     */
    @GET("http://updates.example/smart-app/ver-smartpig-android-pad.json")
    Call<ResponseData<VersionDataForJson>> getVesionProduction();

    /**
     * Same absolute-URL behaviour as getVesionProduction, pointing at a separate host; both decode
     * into VersionDataForJson.
     */
    @GET("http://uat-updates.example/smart-app-uat/ver-smartpig-android-pad.json")
    Call<ResponseData<VersionDataForJson>> getVesionUAT();

    /*******************************************
     *
     * 注射执行：
     *
     ******************************************/

    /**
     * 注射耳标接口
     * @param req
     * @return
     */
    @POST("api/v2/event/free/inject")
    Call<ResponseData<FreeInjectIdResult>> inject(@Body FreeInjectReq req);


    /**
     * The payload is a bare ArrayList of status items; removeJobList posts the same
     * FreeInjectStatusQueryReq type to remove/jobList.
     */
    @POST("api/v2/event/free/inject/status")
    Call<ResponseData<ArrayList<FreeInjectStatusItem>>> jobStatus(@Body FreeInjectStatusQueryReq scan);


    /**
     * 打包扫描接口
     * @param scan
     * @return
     */
    @POST("api/v2/event/free/inject/exec")
    Call<ResponseData<String>> injectExec(@Body FreeInjectExecReq scan);
    /**
     * 操作完成接口
     * @param scan
     * @return
     */
    @POST("api/v2/event/free/inject/done")
    Call<ResponseData<String>> injectDone(@Body FreeInjectStatusReq scan);
    /**
     * 列表查询接口
     * @param scan
     * @return
     */
    @POST("api/v2/event/free/inject/list")
    Call<ResponseData<FreeInjectPageResult>> injectList(@Body FreeInjectQueryReq scan);

    /**
     * 任务二维码信息
     * @param code
     * @return
     */
    @GET("api/v2/event/free/inject/{uid}")
    Call<ResponseData<FreeInjectDetaiItem>> injectJobInfo(@Path(value="uid") String code);
    /**
     * 猪只二维码信息
     * @param code
     * @return
     */
    @GET("api/v2/event/free/inject/pig/{uid}")
    Call<ResponseData<FreeInjectPigItem>> injectPig(@Path(value="uid") String code);
    /**
     * 执行中猪只二维码信息列表
     * @param scan
     * @return
     */
    @POST("api/v2/event/free/injecting/pig/list")
    Call<ResponseData<ArrayList<FreeInjectPigItem>>> injectingPigList(@Body FreeInjectingQueryReq scan);
    /**
     * 猪只二维码信息列表
     * @param scan
     * @return
     */
    @POST("api/v2/event/free/inject/pig/list")
    Call<ResponseData<FreeInjectPigPageResult>> injectPigList(@Body FreeInjectQueryReq scan);
    /**
     * 列表查询接口
     * @param manufacturer
     * @param sn
     * @return
     */
    @GET("api/v2/event/free/injecting/{manufacturer}/{sn}")
    Call<ResponseData<List<String>>> listInjecting(@Path(value="manufacturer") String manufacturer, @Path(value="sn") String sn);

    /**
     * 字典表查询
     * @param req
     * @return
     */
    @POST("api/v2/base/datadefine/inject/vaccine/list")
    Call<ResponseData<ArrayList<DataDefineExResult>>> injectVaccineList(@Body DataDefineCodeReq req);


    /**
     * 寄养猪舍数据加载
     * @param pigHouseReq
     * @return
     */
    @POST("api/v2/base/pighouse/eventHouseList")
    Call<ResponseData<NannyPigHouseResult>> inquireNannyPigHouse(@Body NannyPigHouseReq pigHouseReq);

    /**
     * 寄养猪只数据加载
     * @param nannyPigReq
     * @return
     */
    @POST("api/v2/event/event/nurse/earnock")
    Call<ResponseData<InquireNannyPigResult>> inquireNannyPig(@Body InquireNannyPigReq nannyPigReq);

    /**
     * 寄养历史标记猪只数据加载
     * @param nannyPigHisReq
     * @return
     */
    @POST("api/v2/event/event/nurse/earnockYet")
    Call<ResponseData<InquireNannyPigResult>> inquireNannyPigHistoryTags(@Body NannyPigHistoryTagsReq nannyPigHisReq);

    /**
     * 寄养单元数据加载
     * @param pigId
     * @param unitId
     * @return
     */
    @GET("api/v2/event/event/nurse/findUnit")
    Call<ResponseData<NannyPigHouseUniteResult>> inquireNannyPigUnit(@Query("houseId") String pigId, @Query("unitId") String unitId);

    /**
     * 寄养批次数据加载
     * @param batchNumberReq
     * @return
     */
    @POST("api/v2/event/event/nurse/findToBatch")
    Call<ResponseData<NannyBatchNumberResult>> inquireNannyPigBatchNumber(@Body NannyBatchNumberReq batchNumberReq);

    /**
     * 查询处方单是否已反馈
     * @param batchId
     * @return
     */
    @GET("api/v2/event/prescription/isfeedback")
    Call<ResponseData<PrescriptionIsFeedbackResult>> isfeedback(@Query("batchId")String batchId);

    /**判断死淘猪只类型*/
    @GET("api/v2/event/event/deathculls/viewtype")
    Call<ResponseData<DieOutPigJudgeResult>> judgePigType(@Query("farmId") String farmId);


    /**获取行结构ByBatchID*/
    @POST("api/v2/bi/report/lineByBatchId/list")
    Call<ResponseData<List<String>>> lineByBatchIdList(@Body LineByBatchIDReq lineByBatchIDReq);


    /**
     * 猪只预警接口
     */
    @POST("api/v2/event/cough/overview")
    Call<ResponseData<CoughOverview>> loadCoughOverview(@Body CoughOverviewReq coughOverviewReq);

    /**
     * 查询智慧源输出数据
     */
    @POST("api/v2/iot/sensor/statistics")
    Call<ResponseData<SensorHistoryListResult>> loadEcsHistoryData(@Body SensorHistoryReq sensorDataInput);

    /**注射任务查询*/
    @POST("api/v2/event/plan/immuneJob/openApi/listInjectionJob")
    Call<ResponseData<ImmuneInjectionPlanRes>> listInjectionJob(@Body ImmuneInjectionPlanQueryReq immuneInjectionPlan);

    /**计划任务查询*/
    @POST("api/v2/event/plan/immuneJob/openApi/listJob")
    Call<ResponseData<PageListResultOfImmunePlanJobRes>> listJob(@Body ImmunePlanJobQueryReq immuneInjectionPlan);

    /**
     * The body is a list of ids that the converter encodes as one entity; the reply decodes into
     * the same ImmuneInjectionPlanRes as listInjectionJob.
     */
    @POST("api/v2/event/plan/immuneJob/openApi/listInjectionJob/detail")
    Call<ResponseData<ImmuneInjectionPlanRes>> listInjectionJobDetail(@Body ArrayList<Long> ids);

    //免疫查询免疫猪只
    @GET("api/v2/event/plan/immuneJob/openApi/jobPigDetail")
    Call<ResponseData<List<HlImmuneJobPigDetailRes>>> jobPigDetail(@Query("jobId") String jobId);

    //免疫查询免疫任务
    @GET("api/v2/event/plan/immuneJob/openApi/jobDetail")
    Call<ResponseData<ImmunePlanJobDetailRes>> jobDetail(@Query("jobId") String jobId);


    /**耳标更换历史接口*/
    @POST("api/v2/event/event/changeEarnock/search")
    Call<ResponseData<ReplaceEartagHistoryResult>> historyEartagReq(@Body ReplaceDartagHistoryReq replaceDartagHistoryReq);

    /**
     * One farmId query parameter; the reply is a BasePageResult of RespWeakBatchBean.
     */
    @GET("api/v2/event/managementSickWeak/getWeakBatchList")
    Call<ResponseData<BasePageResult<RespWeakBatchBean>>> getWeakBatchList(@Query("farmId") String farmId);


    /**
     * QueryMap rules as in estrusinductionSum: every key and value must be non-null, and an empty
     * map sends no filters.
     */
    @GET("api/v2/event/managementSickWeak/getWeakHisList")
    Call<ResponseData<BasePageResult<RespWeakHisBean>>> getWeakHisList(@QueryMap HashMap<String,String> map);


    /**
     * Detail by uid segment under managementSickWeak.
     */
    @GET("api/v2/event/managementSickWeak/getWeakDetail/{uid}")
    Call<ResponseData<RespWeakHisDetailBean>> getWeakDetail(@Path(value="uid") String uid);


    /**
     * Seven positional parameters, with page and pageSize as ints that are always sent; nulls
     * among the date, permission, farm and animal Strings are omitted.
     */
    @GET("api/v2/event/event/estrus/pigs")
    Call<ResponseData<EstrusPageResultEntity>> loadEstrusListData(@Query("estrusStartDateStr") String estrusStartDateStr, @Query("estrusEndDateStr") String estrusEndDateStr,
                                                                  @Query("dataPermissions") String dataPermissions, @Query("farmId") String farmId, @Query("page") int page,
                                                                  @Query("pageSize") int pageSize, @Query("animalId") String animalId);


    /**
     * 公猪治疗猪只列表
     */
    @GET("api/v2/event/event/cure/pigs")
    Call<ResponseData<TreatBoarListResult>> getTreatBoarList(@Query("cureDate") String cureDate, @Query("farmId") String farmId,
                                                             @Query("companyId") String companyId, @Query("page") int page, @Query("pageSize") int pageSize,
                                                             @Query("dataPermissions") String dataPermissions, @Query("houseId") String houseId, @Query("dateBegin") String dateBegin,
                                                             @Query("dateEnd") String dateEnd);

    /**
     * 商品猪治疗猪只列表
     */
    @GET("api/v2/event/event/salespig/cure/pigs")
    Call<ResponseData<TreatPigListResult>> getTreatPigList(@Query("cureDate") String cureDate, @Query("farmId") String farmId,
                                                           @Query("companyId") String companyId, @Query("page") int page, @Query("pageSize") int pageSize,
                                                           @Query("dataPermissions") String dataPermissions);

    /**
     * 料塔称重
     */
    @POST("api/v2/iot/tower/hstWeight")
    Call<ResponseData<HstWeightResult>> hstWeight(@Body HstWeightReq hstWeightReq);

    /**
     * 肌内脂肪含量检测新增
     */
    @POST("api/v2/huge-event/hugeIMFContentTest/add")
    Call<ResponseData<String>> hugeIMFContentTestAdd(@Body HugeIMFContentTestReq hugeIMFContentTestReq);

    /**
     * 肌内脂肪含量检测删除
     */
    @DELETE("api/v2/huge-event/hugeIMFContentTest/del/{uid}")
    Call<ResponseData<String>> hugeIMFContentTestDel(@Path("uid") String uid);

    /**
     * 肌内脂肪含量检测列表
     */
    @POST("api/v2/huge-event/hugeIMFContentTest/pageList")
    Call<ResponseData<HugeIMFContentTestPageRsp>> hugeIMFContentTestList(@Body HugeIMFContentTestPageReq hugeIMFContentTestPageReq);

    /**
     * 区号加载
     */
    @GET("api/v2/base/datadefine/info/areacode")
    Call<ResponseData<DataDefineAreaCodeResult>> loadAreacode();

    /**
     * 批次分段信息加载
     */
    @GET("api/v2/event/event/salepigtransfer/batchsegment/{batchId}")
    Call<ResponseData<BatchSegmentInfoRlt>> loadBatchInfoOther(@Path("batchId") String batchId);

    /**
     * 商品猪批次列表加载
     */
    @POST("api/v2/event/batch/salePigBatchQuery")
    Call<ResponseData<BatchInfoResult>> loadBatchListData(@Body SalePigBatchReq salePigBatchReq);

    /**
     * 免疫批次加载
     */
    @GET("api/v2/event/event/immune/batchs")
    Call<ResponseData<BatchPigHerdsResult>> loadBatchs(@Query("farmId") String farmId, @Query("batchCode") String batchCode,
                                                       @Query("immuneDate") String immuneDate, @Query("houseId") String houseId, @Query("unitId") String unitId);

    /**
     * 公猪列表加载
     */
    @POST("api/v2/event/event/mat/boar/pigs")
    Call<ResponseData<PigItemResultEntity>> loadBoarListData(@Body PigItemReqEntity pigItemReqEntity);

    /**
     * 商品猪猪群信息加载
     */
    @POST("api/v2/event/pigherds/salePigHerdsQuery")
    Call<ResponseData<SalePigHerdsPageListResult>> loadCommodityInfoData(@Body SalePigHerdsReq salePigHerdsReq);

    /**
     * 按猪只类型统计商品猪猪群
     */
    @POST("api/v2/event/pigherds/countSalePigHerdsByPigType")
    Call<ResponseData<CountSalePigHerdsListResult>> loadCommodityListData(@Body CountSalePigHerdsReq countSalePigHerdsReq);

    /**
     * 数据源加载
     */
    @POST("api/v2/base/ddsource/info")
    Call<ResponseData<DdSourceResultEntity>> loadDdSourceData(@Body DdSourceReqEntity ddSourceReqEntity);

    /**
     * 历史事件耳号查询
     */
    @POST("api/v2/event/event/hiseventSerch/ear")
    Call<ResponseData<PigItemResultEntity>> loadEarnockForHistroy(@Body PigItemReqEntity pigItemReqEntity);

    /**
     * 断奶仔猪数量查询
     */
    @POST("api/v2/event/event/wean/selectpigletquantity")
    Call<ResponseData<WeanPigletResult>> loadEarnockQuantity(@Body PigItemReqEntity pigItemReqEntity);

    /**
     * 发情记录详情
     */
    @GET("api/v2/event/event/estrus/{uid}")
    Call<ResponseData<EstrusPageResultEntity.EstrusResult>> loadEstrusInfoData(@Path("uid") String uid);

    /**
     * 发情母猪耳号查询
     */
    @GET("api/v2/event/event/estrus/ear")
    Call<ResponseData<PigItemResultEntity>> loadEstrusSowListData(@Query("farmId") String farmId,
                                                                  @Query("earnock") String earnock, @Query("electronicEarnock") String electronicEarnock, @Query("page") int page,
                                                                  @Query("pageSize") int pageSize, @Query("searchType") String searchType);

    /**
     * 猪只事件历史列表
     */
    @GET("api/v2/event/pigeventhis")
    Call<ResponseData<PigEventsHisPageResultEntity>> loadEventhisListData(@Query("farmId") String farmId,
                                                                          @Query("earnock") String earnock, @Query("eventType") String eventType, @Query("startEventDateStr") String startEventDateStr,
                                                                          @Query("endEventDateStr") String endEventDateStr, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 精液报废日历状态
     */
    @POST("api/v2/event/event/semenscrap/datestatus")
    Call<ResponseData<PigEventsCalendarResult>> loadEventsCalendar(@Body DateStatusReqEntity dateStatusReqEntity);

    /**
     * 事件日历
     */
    @GET("api/v2/event/events/calendar")
    Call<ResponseData<PigEventsCalendarResult>> loadEventsCalendar(@Query("farmId") String farmId,
                                                                   @Query("beginDate") String beginDate, @Query("endDate") String endDate, @Query("eventType") String eventType,
                                                                   @Query("houseId") String houseId);

    /**
     * 免疫日历状态
     */
    @POST("api/v2/event/event/immune/datestatus")
    Call<ResponseData<PigEventsCalendarResult>> loadEventsCalendarByImmune(@Body ImmuneDateStatusReq immuneDateStatusReq);

    /**
     * 分娩记录详情
     */
    @GET("api/v2/event/event/farr/{uid}")
    Call<ResponseData<FarrResultEntity.FarrInfoEntity>> loadFarrData(@Path("uid") String uid);

    /**
     * 分娩猪只列表
     */
    @POST("api/v2/event/event/farr/pigs")
    Call<ResponseData<FarrResultEntity>> loadFarrListData(@Body FarrReqEntity farrReqEntity);

    /**
     * The Java parameter is pigHouseId, but it fills the {uid} segment because of the annotation
     * name.
     */
    @GET("api/v2/base/pigPenList/{uid}")
    Call<ResponseData<PigPenListResult>> loadPigPenList(@Path("uid") String pigHouseId);

    /**
     * Decodes into the same PigPenListResult as loadPigUnitPenListData's sibling loadPigPenList,
     * but by POST body.
     */
    @POST("api/v2/event/pig/transfer/peninfos")
    Call<ResponseData<PigPenListResult>> loadPigUnitPenListData(@Body TransferPenPageReq req);

    /**
     * 根据耳号查询公猪信息
     * @param req
     * @return
     */
    @POST("api/v2/event/event/MultiplePig/page")
    Call<ResponseData<DifOutBoarEarnockResult>> multiplePigEarnock(@Body DifOutBoarEarnockReq req);

    /**
     * Uses the MultiplePiglet/page route, distinct from MultiplePig/page.
     */
    @POST("api/v2/event/event/MultiplePiglet/page")
    Call<ResponseData<TransBreedEarnockResult>> multiplePiglet(@Body TransBreedEarnockReq req);

    /**
     * Sensor alarms from the iot service; loadWarnRangeData and loadEcsHistoryData are its
     * siblings.
     */
    @POST("api/v2/iot/sensor/alarm")
    Call<ResponseData<SensorAlarmListResult>> loadSensorData(@Body SensorAlarmListReq req);

    /**
     * Range settings from iot sensor/rangeset.
     */
    @POST("api/v2/iot/sensor/rangeset")
    Call<ResponseData<SensorRangeListResult>> loadWarnRangeData(@Body SensorRangeListReq req);

    /**
     * Password login; loginByCode returns the same LoginResult, so both flows can share result
     * handling.
     */
    @POST("api/v2/base/app/account/login")
    Call<ResponseData<LoginResult>> loginByPass(@Body LoginByPassRequest request);

    /**
     * Code-based login returning the same LoginResult as loginByPass.
     */
    @POST("api/v2/base/app/account/login/verifycode")
    Call<ResponseData<LoginResult>> loginByCode(@Body LoginByCodeRequest request);

    /**
     * PUT on base/account/pwd, without the app segment the login routes use.
     */
    @PUT("api/v2/base/account/pwd")
    Call<ResponseData<String>> modifyPwd(@Body UpdatePwdReq request);

    /******************************事件查询接口*******************************/

    @GET("api/v2/event/event/farr/earlist")
    Call<ResponseData<PigItemResultEntity>> loadFarrSowListData(@Query("farmId") String farmId,
                                                                @Query("companyId") String companyId,
                                                                @Query("earnock") String earnock,
                                                                @Query("electronicEarnock") String electronicEarnock,
                                                                @Query("searchType") String searchType,
                                                                @Query("page") int page,
                                                                @Query("pageSize") int pageSize);

    /**
     * Reads a farrowing-pen map from the bi service.
     */
    @POST("api/v2/bi/farrowingPenMap")
    Call<ResponseData<FarrowingPenMapResult>> loadFarrowingPenMapData(@Body FarrowingPenMapReq reqEntity);

    /**
     * loadFeedDetailedData and loadFeedSummaryData take the same FeedSummaryQryReqEntity, so one
     * request object can drive all three reads.
     */
    @POST("api/v2/event/event/feeding/basedetail")
    Call<ResponseData<DateList>> loadFeedDetailedBaseData(@Body FeedSummaryQryReqEntity reqEntity);

    /**
     * Detail read for the same FeedSummaryQryReqEntity.
     */
    @POST("api/v2/event/event/feeding/detail")
    Call<ResponseData<FeedingDetailResultEntity>> loadFeedDetailedData(@Body FeedSummaryQryReqEntity reqEntity);

    /**
     * Summary read for the same FeedSummaryQryReqEntity.
     */
    @POST("api/v2/event/event/feeding/summary")
    Call<ResponseData<FeedingSummaryResultEntity>> loadFeedSummaryData(@Body FeedSummaryQryReqEntity reqEntity);

    //获取配种记录信息
    @GET("api/v2/event/event/gestation/{uid}")
    Call<ResponseData<GestationResultEntity.GestationEntity>> loadGestationData(@Path("uid") String uid);

    /**
     * Takes the GestationReqEntity shared with saveGestationData and alterGestationData.
     */
    @POST("api/v2/event/event/gestation/pigs")
    Call<ResponseData<GestationResultEntity>>loadGestationListData(@Body GestationReqEntity reqEntity);

    /**
     * PigItemReqEntity is the body of several list reads here (loadBoarListData,
     * loadEarnockForHistroy, loadEarnockQuantity, loadSowListData, loadHeatSowListData,
     * loadWeanSowListData), each on its own route.
     */
    @POST("api/v2/event/event/gestation/ear")
    Call<ResponseData<PigItemResultEntity>> loadGestationSowListData(@Body PigItemReqEntity reqEntity);

    /**
     * The payload is the nested MatListItem, one record, not a page.
     */
    @GET("api/v2/event/event/mat/{uid}")
    Call<ResponseData<MatResultEntity.MatListItem>>loadMatData(@Path("uid") String uid);

    /**
     * Posts MatReqEntity to event/done/pigs rather than under mat.
     */
    @POST("api/v2/event/event/done/pigs")
    Call<ResponseData<MatResultEntity>> loadMatListData(@Body MatReqEntity reqEntity);

    /**
     * Sow list for mating, with the shared PigItemReqEntity.
     */
    @POST("api/v2/event/event/mat/sow/pigs")
    Call<ResponseData<PigItemResultEntity>>loadSowListData(@Body PigItemReqEntity reqEntity);

    /**
     * Posts an abnormal-mat change; the reply is a String payload.
     */
    @POST("api/v2/event/event/mat/modifyAbnormal")
    Call<ResponseData<String>> modifyAbnormal(@Body ModifyAbnormalReq req);

    //寄养仔猪
    @POST("api/v2/event/event/nurse")
    Call<ResponseData<NannyPigResult>> nannyPigInput(@Body NannyPigReq req);

    //获取母猪诱情记录
    @GET("api/v2/event/event/heat/{uid}")
    Call<ResponseData<HeatResultEntity.HeatListItem>>loadHeatData(@Path("uid") String uid);

    /**
     * 获取诱情母猪列表
     * @param reqEntity
     * @return
     */
    @POST("api/v2/event/event/heat/pigs")
    Call<ResponseData<HeatResultEntity>>loadHeatDataList(@Body HeatReqEntity reqEntity);
    /**
     * 获取诱情母猪记录信息
     * @param reqEntity
     * @return
     */
    @POST("api/v2/event/event/heat/earlist")
    Call<ResponseData<PigItemResultEntity>>loadHeatSowListData(@Body PigItemReqEntity reqEntity);

    /**
     * The payload is the nested WeanEntity for one record.
     */
    @GET("api/v2/event/event/wean/{uid}")
    Call<ResponseData<WeanResultEntity.WeanEntity>>loadWeanData(@Path("uid") String uid);

    /**
     * Posts the WeanReqEntity shared with saveWeanData and alterWeanData.
     */
    @POST("api/v2/event/event/wean/pigs")
    Call<ResponseData<WeanResultEntity>> loadWeanListData(@Body WeanReqEntity reqEntity);

    /**
     * Reads ready-to-wean sows from wean/ready/pigs with PigItemReqEntity.
     */
    @POST("api/v2/event/event/wean/ready/pigs")
    Call<ResponseData<PigItemResultEntity>> loadWeanSowListData(@Body PigItemReqEntity reqEntity);

    /**
     * The payload is the nested TrainingListItem for one record.
     */
    @GET("api/v2/event/event/training/{uid}")
    Call<ResponseData<TrainingResultEntity.TrainingListItem>> loadTrainingData(@Path("uid") String uid);

    /**
     * Posts the TrainingReqEntity shared with saveTrainingData and alterTrainingData.
     */
    @POST("api/v2/event/event/training/pigs")
    Call<ResponseData<TrainingResultEntity>> loadTrainingDataList(@Body TrainingReqEntity reqEntity);

    /**
     * POSTs to the same MultiplePig/page route as multiplePigEarnock, but with QueryPigsPageReq
     * and a PigInfoPageResult reply.
     */
    @POST("api/v2/event/event/MultiplePig/page")
    Call<ResponseData<PigInfoPageResult>> loadTrainingBoarListData(@Body QueryPigsPageReq reqEntity);

    /**
     * Reads illness data for newImmune with its own request and result types.
     */
    @POST("api/v2/event/event/newImmune/illness")
    Call<ResponseData<ImmuneIllnessResult>> loadUsageModel(@Body ImmuneIllnessReq reqEntity);

    /**
     * Decodes into the same ImmuneListResult as queryImmuneList, but posts an ImmuneQryPageReq to
     * newImmune/list.
     */
    @POST("api/v2/event/event/newImmune/list")
    Call<ResponseData<ImmuneListResult>> loadImmuneHistoryData(@Body ImmuneQryPageReq reqEntity);

    /**
     * House units by uid segment from the base pighouse service.
     */
    @GET("api/v2/base/pighouse/pigunit/{uid}")
    Call<ResponseData<PigUnitListResultEntity>> loadPigUnitListData(@Path("uid") String uid);

    /**
     * Houses from base pighouse/enablehouseExlist.
     */
    @POST("api/v2/base/pighouse/enablehouseExlist")
    Call<ResponseData<PigHouseListResultEntity>> loadPigHouserListData(@Body PigHouseReqEntity req);

    /**
     * Posts ImmuneRecodeReq, the same type addImmune posts to the immune route.
     */
    @POST("api/v2/event/event/newImmune")
    Call<ResponseData<String>> newAddImmune(@Body ImmuneRecodeReq req);

    /**
     * Tame variant with the same ImmuneRecodeReq body.
     */
    @POST("api/v2/event/event/newTameImmune")
    Call<ResponseData<String>> newAddTameImmune(@Body ImmuneRecodeReq req);

    //取消专精记录
    @POST("api/v2/event/event/newImmune/cancel")
    Call<ResponseData<String>> newCancelImmune(@Body ImmuneCancleReq req);

    //获取专精列表
    @POST("api/v2/event/event/immune/earnock")
    Call<ResponseData<PigItemResult>> loadPigItemResult(@Body AddImmuneQryReq req);
    //查询动物数据
    @POST("api/v2/event/event/immune/animals")
    Call<ResponseData<ImmuneAnimalResult>> loadImmuneAnimalResult(@Body AddImmuneQryReq req);

    /**
     * Reads combined health data by pigDocId segment.
     */
    @GET("api/v2/event/event/pig/healthimmunecure/{pigDocId}")
    Call<ResponseData<PigHealthImmuneCureResult>> loadHealthimmunecure(@Path("pigDocId") String pigDocId);

    /**
     * Basic pig-doc info by animalId segment.
     */
    @GET("api/v2/event/event/pigdoc/basicinfo/{animalId}")
    Call<ResponseData<PigDocBasicInfoResult>> loadPigDocBasicInfo(@Path("animalId") String animalId);

    /**
     * Two segments, farm first: loadPigDocBasicInfoWithElec("f1", "e9") requests
     * basicinfo/electronicEarnock/f1/e9.
     */
    @GET("api/v2/event/event/pigdoc/basicinfo/electronicEarnock/{farmId}/{electronicEarnock}")
    Call<ResponseData<PigDocBasicInfoResult>> loadPigDocBasicInfoWithElec(@Path("farmId") String farmId,
                                                                          @Path("electronicEarnock") String electronicEarnock);

    /**
     * The boar card; loadPigDocCardInfo and loadPigDocReservedSowInfo use the same pigDocId but
     * decode into different card types.
     */
    @GET("api/v2/event/event/pigdoc/card/boar/{pigDocId}")
    Call<ResponseData<PigCardForBoarResult>> loadPigDocCardBoarInfo(@Path("pigDocId") String pigDocId);

    /**
     * Product-sow card by pigDocId.
     */
    @GET("api/v2/event/event/pigdoc/card/{pigDocId}")
    Call<ResponseData<PigCardForProductSowResult>> loadPigDocCardInfo(@Path("pigDocId") String pigDocId);

    /**
     * Reserved-sow card by pigDocId.
     */
    @GET("api/v2/event/event/pigdoc/card/reservedsow/{pigDocId}")
    Call<ResponseData<PigCardForReservedSowResult>> loadPigDocReservedSowInfo(@Path("pigDocId") String pigDocId);

    /**
     * Event tree for one pig doc.
     */
    @GET("api/v2/event/event/pigeventstree/{pigDocId}")
    Call<ResponseData<PigEventsTreeResult>> loadPigEventsTree(@Path("pigDocId") String pigDocId);

    /**
     * Decodes the reply into SemecScrapQueryRunnable, the type imported from the base package,
     * while posting a SemecScrapQueryResult body.
     */
    @POST("api/v2/event/event/semenscrap/semenlist")
    Call<ResponseData<SemecScrapQueryRunnable>> loadSemecOutInfo(@Body SemecScrapQueryResult req);

    /**
     * Same route as querySemecInfo, but with SemenScrapQryReqEntity and SemenScrapEntity instead
     * of SemecBatchReq and SemecBatchResult.
     */
    @POST("api/v2/event/event/semenscrap/earnock/semenlist")
    Call<ResponseData<SemenScrapEntity>> loadSemenBatchListData(@Body SemenScrapQryReqEntity reqEntity);

    /**
     * Same route as querySemecHistoryInfo, with different request and result types.
     */
    @POST("api/v2/event/event/semenscrap/list")
    Call<ResponseData<SemenScrapEntity>> loadSemenScrapListData(@Body SemenScrapQryReqEntity reqEntity);

    /**
     * 保健流程相关
     */
    /**
     * 获取全部保健列表
     * @param reqEntity
     * @return
     */
    @POST("api/v2/event/event/HealthCare/list")
    Call<ResponseData<HealthCareResult>> loadHealthCareList(@Body HealthCarePageReq reqEntity);

    /**
     * 获取保健耳号历史
     * @param reqEntity
     * @return
     */
    @POST("api/v2/event/event/healthCare/earlist")
    Call<ResponseData<HealthCarePigEarnockResult>> loadHealthCareEarlist(@Body HealthcareEarPageReq reqEntity);

    //-------------------------------------------------------------------

    @GET("api/v2/event/salePlanApply/modifyDelPreCheck/{uid}")
    Call<ResponseData<String>> modifyDelPreCheckUid(@Path("uid") String uid);

    /**
     * Pages move plans into PigletMovePlanQueryPageResult.
     */
    @POST("api/v2/event/event/move/plan/list")
    Call<ResponseData<PigletMovePlanQueryPageResult>> movePlanList(@Body PigletMovePlanQueryPageReq req);

    /**
     * Reads pen bindings from bi pigDocPenBing; the writes, pigDocPenBingBinding and
     * pigDocPenBingUnbind, use the event service instead.
     */
    @POST("api/v2/bi/pigDocPenBing/pageBindingList")
    Call<ResponseData<PageListResultOfPageBindingListRes>> pageBindingList(@Body PageBindingListReq req);

    /**
     * Shares ReserveWeigh160DeclarationAddReq with declarationAdd.
     */
    @POST("api/v2/event/reserveWeigh160/pendingList")
    Call<ResponseData<ReserveWeigh160PendingListRsp>> pendingList(@Body ReserveWeigh160DeclarationAddReq req);

    /**
     * POSTs to free/inject/pig and returns FreeInjectIdResult, the same type inject returns.
     */
    @POST("api/v2/event/free/inject/pig")
    Call<ResponseData<FreeInjectIdResult>> pig(@Body FreeInjectPigReq req);

    /**
     * PUT binding with a Boolean payload.
     */
    @PUT("api/v2/event/pigDocPenBing/binding")
    Call<ResponseData<Boolean>> pigDocPenBingBinding(@Body PigDocPenBindingReq req);

    /**
     * PUT with a list of ids as the body; the converter encodes the whole list.
     */
    @PUT("api/v2/event/pigDocPenBing/unbind")
    Call<ResponseData<Boolean>> pigDocPenBingUnbind(@Body ArrayList<String> ids);

    /**
     * pigEventWeighBatchBindWeightDel removes with a POST on batchBindWeightDel, not a DELETE.
     */
    @POST("api/v2/event/pigEventWeigh/batchBindWeightAdd")
    Call<ResponseData<String>> pigEventWeighBatchBindWeightAdd(@Body PigEventWeighAddReq req);

    /**
     * Deletion by POST body.
     */
    @POST("api/v2/event/pigEventWeigh/batchBindWeightDel")
    Call<ResponseData<String>> pigEventWeighBatchBindWeightDel(@Body PigEventWeighDelReq req);

    /**
     * Bind-weight history read with its own request and result types.
     */
    @POST("api/v2/event/pigEventWeigh/getBatchBindWeightHistory")
    Call<ResponseData<PigEventWeighGetBatchBindWeightHistoryRsp>> pigEventWeighGetBatchBindWeightHistory(@Body PigEventWeighGetBatchBindWeightHistoryReq req);

    /**
     * Batch list for the weigh flow.
     */
    @POST("api/v2/event/pigEventWeigh/getBatchList")
    Call<ResponseData<PigEventWeighGetBatchListRsp>> pigEventWeighGetBatchList(@Body PigEventWeighGetBatchListReq req);

    /**
     * Reads weight data that is not yet bound.
     */
    @POST("api/v2/event/pigEventWeigh/getUnBindWeightData")
    Call<ResponseData<PigEventWeighGetUnBindWeightDataRsp>> pigEventWeighGetUnBindWeightData(@Body PigEventWeighGetUnBindWeightDataReq req);

    /**
     * Takes the same BoarHouseListReq as boarHouseSowList, decoded into BoarHouseBoarListResult.
     */
    @POST("api/v2/event/event/pigdoc/view/pigHouseListEarnock")
    Call<ResponseData<BoarHouseBoarListResult>> pigHouseListEarnock(@Body BoarHouseListReq req);

    /**
     * Uses the huge-event prefix, like hugeIMFContentTestAdd, hugeIMFContentTestDel and
     * hugeIMFContentTestList.
     */
    @POST("api/v2/huge-event/hugeIMFContentTest/pigSelection")
    Call<ResponseData<HugeIMFContentTestPigSelectionPageRsp>> pigSelection(@Body HugeIMFContentTestPigSelectionPageReq req);

    //查询在线售猪分页列表
    @POST("api/v2/event/pigherds/pigTypeQuery")
    Call<ResponseData<SalePigHerdsPageListResult>> pigTypeQuery(@Body SalePigHerdsReq2 reqEntity);

    /**
     * Has a pig segment before updateUsedTimes; updateUsedTimes posts the same request type to the
     * route without it.
     */
    @POST("api/v2/event/free/inject/pig/updateUsedTimes")
    Call<ResponseData<String>> pigUpdateUsedTimes(@Body FreeInjectUpdateUsedTimesReq req);

    /**
     * Reads from inject/pig/usedTimes; usedTimes and queryUsedTime read from inject/usedTimes,
     * without the pig segment.
     */
    @GET("api/v2/event/free/inject/pig/usedTimes/{mainId}")
    Call<ResponseData<String>> pigUsedTimes(@Path("mainId") String mainId);

    /**
     * Posts a piglet check, decoded into PigletCheckResult.
     */
    @POST("api/v2/event/event/piglet/account")
    Call<ResponseData<PigletCheckResult>> pigletAccount(@Body PigletPigCheckReq req);

    /**
     * The payload is a bare ArrayList of batch items, not a page.
     */
    @POST("api/v2/event/event/piglet/batch/list")
    Call<ResponseData<ArrayList<PigletBatchInfoItem>>> pigletBatchList(@Body PigletBatchQueryReqreq req);

    /**
     * A POST with only a path value and no body; Retrofit sends an empty body.
     */
    @POST("api/v2/event/pigletdoc/pigletDetailById/{uid}")
    Call<ResponseData<PigPigletDetailResult>> pigletDetailById(@Path("uid") String uid);

    /**
     * Takes the same TransBreedSubmitReq as checkPigForGPStandardisation; pigletReserveDelete
     * deletes by uid and transBreedDeleteDetail by uid plus pigletId.
     */
    @POST("api/v2/event/event/piglet/reserve")
    Call<ResponseData<String>> pigletReserve(@Body TransBreedSubmitReq req);

    /**
     * Delete by uid on piglet/reserve.
     */
    @DELETE("api/v2/event/event/piglet/reserve/{uid}")
    Call<ResponseData<String>> pigletReserveDelete(@Path("uid") String uid);

    /**
     * Batch piglet test create; pigletTestDetail, pigletTestEarlist and pigletTestPigs read from
     * the same batch prefix.
     */
    @POST("api/v2/event/event/batch/pigletTest")
    Call<ResponseData<String>> pigletTest(@Body PigletBatchTestReq req);

    /**
     * The payload is a bare ArrayList for one mainId.
     */
    @GET("api/v2/event/event/batch/pigletTest/detail/{mainId}")
    Call<ResponseData<ArrayList<PigletTestListItem>>> pigletTestDetail(@Path("mainId") String mainId);

    /**
     * Pages earnocks for batch tests.
     */
    @POST("api/v2/event/event/batch/pigletTest/earlist")
    Call<ResponseData<PageListResultOfPigletEarnockItemList>> pigletTestEarlist(@Body PigletEarnockQueryReq req);

    /**
     * Pages pigs for batch tests.
     */
    @POST("api/v2/event/event/batch/pigletTest/pigs")
    Call<ResponseData<PageListResultOfPigletBatchTestItem>> pigletTestPigs(@Body PigletBatchTestQueryReq req);

    /**
     * Adds a positive-unconfirmed gestation record.
     */
    @POST("api/v2/event/event/gestation/positiveUnconfirmed/add")
    Call<ResponseData<String>> positiveUnconfirmedAdd(@Body GestationConfirmMainReq req);

    /**
     * Takes the same SearchBatchsReq as searchBatchInfos; this one POSTs to culls/batch and
     * returns a String payload.
     */
    @POST("api/v2/event/event/culls/batch")
    Call<ResponseData<String>> postPigs(@Body SearchBatchsReq req);

    /**
     * Pre-save check on the salepig feeding route; saveFeeding is the actual save with a different
     * request type.
     */
    @POST("api/v2/event/feeding/salepig/preSaveFeeding")
    Call<ResponseData<RespCheckFeedBean>> preSaveFeeding(@Body ReqCheckFeedBean req);

    /**
     * Prescription detail by uid; prescriptionList and prescriptionSave share the prescription
     * prefix.
     */
    @GET("api/v2/event/prescription/detail/{uid}")
    Call<ResponseData<PrescriptionDetailResult>> prescriptionDetail(@Path("uid") String uid);

    /**
     * Pages prescriptions.
     */
    @POST("api/v2/event/prescription/list")
    Call<ResponseData<PrescriptionListResult>> prescriptionList(@Body GetPrescriptionListReq req);

    /**
     * Saves a prescription with AddPrescriptionReq.
     */
    @POST("api/v2/event/prescription/save")
    Call<ResponseData<String>> prescriptionSave(@Body AddPrescriptionReq req);

    /**
     * One parentId query parameter on base org; a null parentId is omitted.
     */
    @GET("api/v2/base/org/qryOrgsByParentId")
    Call<ResponseData<DifOutBoarFarmListResult>> qryOrgsByParentId(@Query("parentId") String parentId);

    /**
     * Takes the same WeanBatchReq as weanBatchCodeList, decoded into
     * PageDataResultOfWeanBatchResponse.
     */
    @POST("api/v2/event/event/weanBatch/quantityByBatchId")
    Call<ResponseData<PageDataResultOfWeanBatchResponse>> quantityByBatchId(@Body WeanBatchReq req);

    /**
     * Takes the AppSettingsConfigReq shared with queryNoramalReason.
     */
    @POST("api/v2/base/appsettings/list")
    Call<ResponseData<AppSettingsListResult>> queryAppsettings(@Body AppSettingsConfigReq req);

    /**
     * Shares SalePigHerdsExReq with queryBatchTotalQuery; the results differ.
     */
    @POST("api/v2/event/pigherds/batchQuery")
    Call<ResponseData<SalePigBatchHouseUnitHerdsResult>> queryBatchQuery(@Body SalePigHerdsExReq req);

    /**
     * Totals for the same SalePigHerdsExReq.
     */
    @POST("api/v2/event/pigherds/batchTotalQuery")
    Call<ResponseData<SalePigBatchHerdsResult>> queryBatchTotalQuery(@Body SalePigHerdsExReq req);

    /**
     * Same WaitListReqEntity as queryPlansList, but decoded into WaitListResultEntity2.
     */
    @POST("api/v2/rule/app/todo/list/batchTransfer")
    Call<ResponseData<WaitListResultEntity2>> queryBatchTransferList(@Body WaitListReqEntity req);

    /**
     * Six positional String query parameters; nulls are omitted.
     */
    @GET("api/v2/event/event/inventory/batchcodelist")
    Call<ResponseData<InventoryBatchCodeResult>> queryBatchcodelist(
            @Query("farmId") String farmId,
            @Query("companyId") String companyId,
            @Query("batchCode") String batchCode,
            @Query("inventoryDate") String inventoryDate,
            @Query("houseId") String houseId,
            @Query("unitId") String unitId);

    /**
     * POST counterpart of loadBatchs on newImmune/batchs with the same BatchPigHerdsResult type.
     */
    @POST("api/v2/event/event/newImmune/batchs")
    Call<ResponseData<BatchPigHerdsResult>> queryBatchs(@Body BatchPigHerdsReq req);

    /**
     * Boar list for semen collection, decoded into PigItemResult.
     */
    @POST("api/v2/event/event/semen/boar/pigs")
    Call<ResponseData<PigItemResult>> queryBoar(@Body SemenQueryBoarReq req);

    /**
     * The payload is a List of bind-info details.
     */
    @POST("api/v2/event/cough/box/bindInfo")
    Call<ResponseData<List<CoughBoxBindInfoDetail>>> queryBoxBindInfo(@Body CoughBoxBindInfoReq req);

    /**
     * Earnock search on piglet/search/earnock.
     */
    @POST("api/v2/event/event/piglet/search/earnock")
    Call<ResponseData<BreedRecordEarnockResult>> queryBreedRecordEarnock(@Body BreedRecordEarnockReq req);

    /**
     * Shares QueryPenReq with queryPenByRfid on a sibling route.
     */
    @POST("api/v2/event/pigDocPenBing/queryByElectronicEarnock")
    Call<ResponseData<PigDocInfoForPenRes>> queryByElectronicEarnock(@Body QueryPenReq req);

    /**
     * Two query parameters on sowtransfer/earnock.
     */
    @GET("api/v2/event/event/sowtransfer/earnock")
    Call<ResponseData<ChangeBoarQueryResult>> queryChangeBoar(
            @Query("farmId") String farmId,
            @Query("earnock") String earnock);

    /**
     * queryChangePigBatchInCode and queryChangePigRecordBatchCode also decode into
     * ChangePigBatchResult; batchTypeList is one String parameter.
     */
    @GET("api/v2/event/event/salepigtransfer/batchCode")
    Call<ResponseData<ChangePigBatchResult>> queryChangePigBatchCode(
            @Query("batchCode") String batchCode,
            @Query("farmId") String farmId,
            @Query("sex") String sex,
            @Query("batchTypeList") String batchTypeList);

    /**
     * POST variant of the batch-code lookup on batchCode/in.
     */
    @POST("api/v2/event/event/salepigtransfer/batchCode/in")
    Call<ResponseData<ChangePigBatchResult>> queryChangePigBatchInCode(@Body ChangePigBatchQueryReq req);

    /**
     * Record lookup by batch code and farm, on record/batchCode.
     */
    @GET("api/v2/event/event/salepigtransfer/record/batchCode")
    Call<ResponseData<ChangePigBatchResult>> queryChangePigRecordBatchCode(
            @Query("batchCode") String batchCode,
            @Query("farmId") String farmId);

    /**
     * A GET with no parameters.
     */
    @GET("api/v2/base/datadefine/complexbreedstrain")
    Call<ResponseData<ComplexBreedStrainResult>> queryComplexbreedstrain();

    /**
     * Shares CoughTrendReq with queryCoughHealthTrend.
     */
    @POST("api/v2/event/cough/trend/freq")
    Call<ResponseData<CoughFreqTrendVO>> queryCoughFreqTrend(@Body CoughTrendReq req);

    /**
     * Health trend for the same CoughTrendReq.
     */
    @POST("api/v2/event/cough/trend/health")
    Call<ResponseData<CoughHealthTrendVO>> queryCoughHealthTrend(@Body CoughTrendReq req);

    /**
     * Same ImmuneDateStatusReq as loadEventsCalendarByImmune, decoded into
     * PigEventsCalendarResult.
     */
    @POST("api/v2/event/event/piglet/register/datestatus")
    Call<ResponseData<PigEventsCalendarResult>> queryDatestatus(@Body ImmuneDateStatusReq req);

    /**
     * Four positional query parameters; nulls are omitted.
     */
    @GET("api/v2/event/event/deathculls/breedingCount")
    Call<ResponseData<QueryBreedingCountResult>> queryDeathBreedingCount(
            @Query("farmId") String farmId,
            @Query("batchId") String batchId,
            @Query("houseId") String houseId,
            @Query("unitId") String unitId);

    /**
     * Primitive page and pageSize are always sent.
     */
    @GET("api/v2/event/event/deathculls/breedingEarnock")
    Call<ResponseData<QueryDeathBreedingEarnockResult>> queryDeathBreedingEarnock(
            @Query("earnock") String earnock,
            @Query("farmId") String farmId,
            @Query("batchId") String batchId,
            @Query("page") int page,
            @Query("pageSize") int pageSize);

    /**
     * Shares CrossPigletsInfosPageReq and Result with queryPigletHistoryDetail and
     * querySalepigtransferPieletList.
     */
    @POST("api/v2/event/pigletdoc/detailpagelist")
    Call<ResponseData<CrossPigletsInfosPageResult>> queryDetailpagelist(@Body CrossPigletsInfosPageReq req);

    /**
     * Death earlist, decoded into PigInfoPageResult.
     */
    @POST("api/v2/event/event/deathculls/death/earlist")
    Call<ResponseData<PigInfoPageResult>> queryDieBoar(@Body QueryBoarReq req);

    /**
     * Drug list from the material service.
     */
    @POST("api/v2/material/material/drug/list")
    Call<ResponseData<DrugPageResult>> queryDrugList(@Body DrugPageReq req);

    /**
     * page and pageSize are Integer objects, so a null drops them from the URL, unlike the
     * primitive ints elsewhere.
     */
    @GET("api/v2/event/event/pigletTest/earlist")
    Call<ResponseData<PigletEarnockResult>> queryEarlist(
            @Query("farmId") String farmId,
            @Query("earnock") String earnock,
            @Query("pigletStatusList") String pigletStatusList,
            @Query("page") Integer page,
            @Query("pageSize") Integer pageSize);

    /**
     * Six positional String queries; nulls are omitted.
     */
    @GET("api/v2/event/event/pigdoc/earnocks")
    Call<ResponseData<PigItemResult>> queryEarnockList(
            @Query("farmId") String farmId,
            @Query("earnock") String earnock,
            @Query("pigMultiStatusString") String pigMultiStatusString,
            @Query("electronicEarnock") String electronicEarnock,
            @Query("pigPenNo") String pigPenNo,
            @Query("penId") String penId);

    /**
     * Shares ReplaceEartagReq with queryEartagReqBreeding, differing in the boar or piglet
     * segment.
     */
    @POST("api/v2/event/event/changeEarnock/boar/earlist")
    Call<ResponseData<ReplaceEartagResult>> queryEartagReq(@Body ReplaceEartagReq req);

    /**
     * Piglet variant of queryEartagReq.
     */
    @POST("api/v2/event/event/changeEarnock/piglet/earlist")
    Call<ResponseData<ReplaceEartagResult>> queryEartagReqBreeding(@Body ReplaceEartagReq req);

    /**
     * Estrus-induction batch pigs.
     */
    @POST("api/v2/event/event/estrusinduction/batch/pigs")
    Call<ResponseData<EstrusInductionAnimalPageResult>> queryEstrusInductionBatchInfoData(@Body EstrusInductionBatchInfoReq req);

    /**
     * History pigs by uid.
     */
    @GET("api/v2/event/event/estrusinduction/history/pigs/{uid}")
    Call<ResponseData<EstrusInductionAnimalPageResult>> queryEstrusInductionHistoryBatchPigsData(@Path("uid") String uid);

    /**
     * Pages estrus-induction history.
     */
    @POST("api/v2/event/event/estrusinduction/list")
    Call<ResponseData<EstrusInductionPageResult>> queryEstrusInductionHistoryData(@Body EstrusInductionPageReq req);

    /**
     * A GET with no parameters.
     */
    @GET("api/v2/base/datadefine/eventCodeToQuery")
    Call<ResponseData<EventCodeResult>> queryEventCodeToQuery();

    /**
     * Farm lookup on piglet/transfer/farm.
     */
    @POST("api/v2/event/event/piglet/transfer/farm")
    Call<ResponseData<TransBreedFarmResult>> queryFarm(@Body TransBreedFarmReq req);

    /**
     * Farm list from the base service.
     */
    @POST("api/v2/base/farm/list")
    Call<ResponseData<FarmListResult>> queryFarmList(@Body FarmListReq req);

    /**
     * Average weight by farmId segment.
     */
    @GET("api/v2/event/event/farr/avgweight/{farmId}")
    Call<ResponseData<FarrAvgWeightResult>> queryFarrAvgweight(@Path("farmId") String farmId);

    /**
     * Two segments: queryFarrTodaySumData("f1", d) requests farrdatasum/f1/d; queryTodaySumData
     * and queryWeaningTodaySumData follow the same shape.
     */
    @GET("api/v2/event/event/farrdatasum/{farmId}/{farrDate}")
    Call<ResponseData<FarrTodaySumResult>> queryFarrTodaySumData(
            @Path("farmId") String farmId,
            @Path("farrDate") String farrDate);

    /**
     * The payload is a boxed Float, so the wrapper may carry a null value.
     */
    @POST("api/v2/event/back/fat/test/feedAmount")
    Call<ResponseData<Float>> queryFeedAmount(@Body FeedAmountQueryReq req);

    /**
     * Feed stock search on the material service.
     */
    @POST("api/v2/material/material/feed/stock/search")
    Call<ResponseData<MaterialStcokResult>> queryFeeds(@Body MaterialStockReq req);

    /**
     * Foster earnock query.
     */
    @POST("api/v2/event/pigletfoster/earnock")
    Call<ResponseData<FosterQueryEarnockResult>> queryFosterEarnock(@Body FosterQueryEarnockReq req);

    /**
     * The segment is spelled "postive" and must be copied as written.
     */
    @POST("api/v2/event/event/gestation/postive/ear")
    Call<ResponseData<PigDocDetailListResult>> queryGestationpostiveEar(@Body GestationPostiveEarnockPageReq req);

    /**
     * Lists batch heat records created by addHeatBatch.
     */
    @POST("api/v2/event/event/heat/batch/list")
    Call<ResponseData<BatchHeatPageResult>> queryHeatList(@Body BatchHeatPageReq req);

    /**
     * Integer page and pageSize, which are omitted when null.
     */
    @GET("api/v2/event/event/piglet/register/earnock")
    Call<ResponseData<PigletRegisteredEarnockQueryResult>> queryHistoryEarnock(
            @Query("farmId") String farmId,
            @Query("earnock") String earnock,
            @Query("page") Integer page,
            @Query("pageSize") Integer pageSize);

    /**
     * Reads house units for health care.
     */
    @POST("api/v2/event/event/healthCare/houseUnitList")
    Call<ResponseData<HealthCarePigInteractorResult>> queryHouseUnitList(@Body HealthCareBatchCodePageReq req);

    /**
     * Detail by uid on newImmune.
     */
    @GET("api/v2/event/event/newImmune/{uid}")
    Call<ResponseData<ImmuneResult>> queryImmuneInfo(@Path("uid") String uid);

    /**
     * Shares ImmuneQryReq with queryImmuneReadylist and queryReadylist.
     */
    @POST("api/v2/event/event/immune/list")
    Call<ResponseData<ImmuneListResult>> queryImmuneList(@Body ImmuneQryReq req);

    /**
     * Ready list for newImmune, decoded into ReadyNewImmuneResult.
     */
    @POST("api/v2/event/event/newImmune/readylist")
    Call<ResponseData<ReadyNewImmuneResult>> queryImmuneReadylist(@Body ImmuneQryReq req);

    /**
     * Detail by uid on inventory/detail.
     */
    @GET("api/v2/event/event/inventory/detail/{uid}")
    Call<ResponseData<InventoryListItem>> queryInventoryItem(@Path("uid") String uid);

    /**
     * page and pageSize are Strings here, so a null omits them.
     */
    @GET("api/v2/event/event/inventory/list")
    Call<ResponseData<InventoryResult>> queryInventoryItems(
            @Query("inventoryDate") String inventoryDate,
            @Query("farmId") String farmId,
            @Query("companyId") String companyId,
            @Query("dataPermissions") String dataPermissions,
            @Query("page") String page,
            @Query("pageSize") String pageSize);

    /**
     * Uses the inventory service prefix with EstWeightHistoryReq.
     */
    @POST("api/v2/inventory/inventoryNew/list")
    Call<ResponseData<InventoryResult>> queryInventoryNewItems(@Body EstWeightHistoryReq req);

    /**
     * Shares ImmunePlanJobQueryReq with listJob; the payload is a List.
     */
    @POST("api/v2/event/plan/immuneJob/openApi/jobTotalPig")
    Call<ResponseData<List<ImmunePlanJobPigTotalRes>>> queryJobTotalPig(@Body ImmunePlanJobQueryReq req);

    /**
     * One ccgId query parameter.
     */
    @GET("api/v2/event/event/semen/brand/latestBatchCode")
    Call<ResponseData<String>> queryLatestBrandBatchCode(@Query("ccgId") String ccgId);

    /**
     * Mat to-do list by farmId segment from the rule service.
     */
    @GET("api/v2/rule/app/todo/list/mat/{farmId}")
    Call<ResponseData<MatListResult>> queryListMat(@Path("farmId") String farmId);

    /**
     * Pages receive-apply records created by addMR.
     */
    @POST("api/v2/material/material/receive/apply/list")
    Call<ResponseData<ReceiveApplyPlanPageResult>> queryMRList(@Body ReceiveApplyPlanQueryPageReq req);

    /**
     * Max predict date for a receive-apply request.
     */
    @POST("api/v2/material/material/receive/apply/maxPredictDate")
    Call<ResponseData<ReceiveApplyMaxPredictDateResult>> queryMRPredictDate(@Body ReceiveApplyReq req);

    /**
     * Subtype list for receive-apply.
     */
    @POST("api/v2/material/material/receive/apply/subtype")
    Call<ResponseData<MaterialApplyResult>> queryMRSubtypeList(@Body MaterialApplyReq req);

    /**
     * Mat date for B-ultrasound.
     */
    @POST("api/v2/event/bultrasound/matDate")
    Call<ResponseData<UltrasoundMatDateResult>> queryMatDate(@Body UltrasoundQueryMatDateReq req);

    /**
     * Count of mat to-dos by farmId segment.
     */
    @GET("api/v2/rule/app/todo/count/mat/{farmId}")
    Call<ResponseData<CountOfToDoResult>> queryMatPlans(@Path("farmId") String farmId);

    /**
     * Six positional String queries; queryTameMaterials takes the same list on the tame route.
     */
    @GET("api/v2/material/material/subtype")
    Call<ResponseData<MaterialResult>> queryMaterials(
            @Query("subType") String subType,
            @Query("materialName") String materialName,
            @Query("materialType") String materialType,
            @Query("farmId") String farmId,
            @Query("houseId") String houseId,
            @Query("warehouseType") String warehouseType);

    /**
     * Medicine search on the material service.
     */
    @POST("api/v2/material/material/medicine/search")
    Call<ResponseData<MedicineQueryResult>> queryMedicine(@Body MedicineQueryReq req);

    /**
     * int page and pageSize are always sent.
     */
    @GET("api/v2/rule/app/warn/needWeaningSow")
    Call<ResponseData<WarnItemResultEntity>> queryNeedWeaningSow(
            @Query("farmId") String farmId,
            @Query("page") int page,
            @Query("pageSize") int pageSize);

    /**
     * Shares AppSettingsConfigReq with queryAppsettings.
     */
    @POST("api/v2/base/appsettings/normalReason")
    Call<ResponseData<NormalReasonSingleResult>> queryNoramalReason(@Body AppSettingsConfigReq req);

    /**
     * Operator list from base role.
     */
    @POST("api/v2/base/role/operator/list")
    Call<ResponseData<GetOperatorResult>> queryOperatorListData(@Body GetOperatorReq req);

    /**
     * Three positional String queries; nulls are omitted.
     */
    @GET("api/v2/event/event/deathculls/culls/earlist")
    Call<ResponseData<QueryBoarResult>> queryOutBoar(
            @Query("earnock") String earnock,
            @Query("farmId") String farmId,
            @Query("batchId") String batchId);

    /**
     * Camera history by POST body.
     */
    @POST("api/v2/event/camera/list/history")
    Call<ResponseData<CameraResultHistroy>> queryPGVideoItemHistory(@Body CameraReq req);

    /**
     * Camera info by cameraId segment.
     */
    @GET("api/v2/event/camera/info/{cameraId}")
    Call<ResponseData<CameraModel>> queryPGVideoItemInfo(@Path("cameraId") String cameraId);

    /**
     * A POST with only a path value; Retrofit sends an empty body. The payload is a bare
     * ArrayList.
     */
    @POST("api/v2/event/camera/list/summary/latest/{farmId}")
    Call<ResponseData<ArrayList<CameraResult>>> queryPGVideoItems(@Path("farmId") String farmId);

    /**
     * int page and pageSize are always sent.
     */
    @GET("api/v2/event/event/piglet/parentinfo")
    Call<ResponseData<PigletParentInfoResult>> queryParentinfo(@Query("farmId") String farmId, @Query("earnock") String earnock, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * Shares QueryPenReq with queryByElectronicEarnock.
     */
    @POST("api/v2/event/pigDocPenBing/queryPenByRfid")
    Call<ResponseData<PigPenWithDocRes>> queryPenByRfid(@Body QueryPenReq request);

    /**
     * 查询事件中所有猪
     */
    @GET("api/v2/event/event/deathculls/batchCode")
    Call<ResponseData<QueryPigResult>> queryPig(@Query("batchCode") String batchCodeList, @Query("farmId") String farmId,
                                                @Query("houseId") String houseId, @Query("unitId") String unitId,
                                                @Query("batchTypeList") String batchTypeList, @Query("page") int page,
                                                @Query("pageSize") int pageSize, @Query("pigTypeList") String pigTypeList);

    /**
     * int page and pageSize come first and are always sent; the String filters are omitted when
     * null.
     */
    @GET("api/v2/event/pigFarmTechnician/pageList")
    Call<ResponseData<PigFarmTechnicianPageResult>> queryPigFarmTechnician(@Query("page") int page,
                                                                           @Query("pageSize") int pageSize,
                                                                           @Query("farmId") String farmId,
                                                                           @Query("dataStatus") String dataStatus,
                                                                           @Query("bandNumber") String bandNumber);

    /**
     * Uses event/pigdoc with a single event segment, not event/event/pigdoc.
     */
    @GET("api/v2/event/pigdoc/fars/{pigDocId}")
    Call<ResponseData<PigFarsResult>> queryPigFars(@Path("pigDocId") String pigDocId);

    /**
     * 根据选中的猪进行查询信息
     */
    @POST("api/v2/event/event/culls/pigInfos")
    Call<ResponseData<SowBatchCullsPigInfoPageResult>> queryPigInfos(@Body SowBatchCullsPigInfoPageReq request);

    /**
     * 根据识别的耳号或电子耳号查询猪信息
     */
    @POST("api/v2/event/pig/transfer/piginfos")
    Call<ResponseData<DifOutBoarEarnockResult>> queryPigTransferPiginfos(@Body TransferQueryPageReq request);

    /**
     * Takes the same request as checkBatchPig, decoded into CommonQueryPigletsPageResult.
     */
    @POST("api/v2/event/pigletdoc/common/query")
    Call<ResponseData<CommonQueryPigletsPageResult>> queryPigletEarnocks(@Body CommonQueryPigletsPageReq request);

    /**
     * One animalId query parameter.
     */
    @GET("api/v2/event/event/piglet/generation")
    Call<ResponseData<PigletGenerateResult>> queryPigletGeneration(@Query("animalId") String animalId);

    /**
     * Shares CrossPigletsInfosPageReq with queryDetailpagelist.
     */
    @POST("api/v2/event/event/cross/piglets/infos")
    Call<ResponseData<CrossPigletsInfosPageResult>> queryPigletHistoryDetail(@Body CrossPigletsInfosPageReq request);

    /**
     * Count by farmId segment; queryTotalCount and queryMatPlans are sibling count routes.
     */
    @GET("api/v2/rule/app/todo/count/{farmId}")
    Call<ResponseData<ToDoCountResult>> queryPlans(@Path("farmId") String farmId);

    /**
     * Same request and result types as queryPlansListnew on the obsolete route.
     */
    @POST("api/v2/rule/app/todo/list")
    Call<ResponseData<WaitListResultEntity>> queryPlansList(@Body WaitListReqEntity request);

    /**
     * The obsolete route, with the same types as queryPlansList.
     */
    @POST("api/v2/rule/app/obsolete/list")
    Call<ResponseData<WaitListResultEntity>> queryPlansListnew(@Body WaitListReqEntity request);

    /**
     * Shares UnboundEarTagPageReq with queryUnboundEarTagList.
     */
    @POST("api/v2/rule/app/todo/list/pregnancyUnboundPen")
    Call<ResponseData<PregnancyUnboundPenListResult>> queryPregnancyUnboundPenList(@Body UnboundEarTagPageReq request);

    /**
     * Decoded into ReadyImmuneResult, unlike queryImmuneReadylist.
     */
    @POST("api/v2/event/event/immune/readylist")
    Call<ResponseData<ReadyImmuneResult>> queryReadylist(@Body ImmuneQryReq request);

    /**
     * Eight positional parameters; the ints are always sent and null Strings are omitted.
     */
    @GET("api/v2/event/event/piglet/register")
    Call<ResponseData<PigletRegisterResult>> queryRegisterList(@Query("farmId") String farmId,
                                                               @Query("beginDateString") String beginDateString,
                                                               @Query("endDateString") String endDateString,
                                                               @Query("page") int page,
                                                               @Query("pageSize") int pageSize,
                                                               @Query("pigletUid") String pigletUid,
                                                               @Query("sowAnimalId") String sowAnimalId,
                                                               @Query("dataPermissions") String dataPermissions);

    /**
     * Seven positional parameters, with int paging always sent.
     */
    @GET("api/v2/event/event/deathculls/selectearnock")
    Call<ResponseData<QuerySaleEarnockList>> querySaleEarnock(@Query("houseId") String houseId,
                                                              @Query("farmId") String farmId,
                                                              @Query("earnock") String earnock,
                                                              @Query("deathCullsDate") String deathCullsDate,
                                                              @Query("unitId") String unitId,
                                                              @Query("page") int page,
                                                              @Query("pageSize") int pageSize);

    /**
     * POST counterpart of querySaleOutHerds with the same result type.
     */
    @POST("api/v2/event/pigherds/getgotoquantity")
    Call<ResponseData<QuerySalePigHerdsResult>> querySaleInHerds(@Body QuerySaleInHerdsReq request);

    /**
     * GET with batchId and farmId queries.
     */
    @GET("api/v2/event/pigherds/getquantity")
    Call<ResponseData<QuerySalePigHerdsResult>> querySaleOutHerds(@Query("batchId") String batchId,
                                                                  @Query("farmId") String farmId);

    /**
     * Batch list for sale-pig health care.
     */
    @POST("api/v2/event/event/salespig/healthCare/batchCodeList")
    Call<ResponseData<HealthySalePigQueryBatchResult>> querySalePigHeathCareBatch(@Body HealthySalePigQueryBatchReq request);

    /**
     * Sale-pig ready list with ImmuneQryReq.
     */
    @POST("api/v2/event/event/newImmune/salepig/readylist")
    Call<ResponseData<ReadyNewImmuneResult>> querySalePigImmuneReadylist(@Body ImmuneQryReq request);

    /**
     * Sale-pig total on the inventory service.
     */
    @POST("api/v2/inventory/inventoryNew/getSalePigTotal")
    Call<ResponseData<GetSalePigTotalResult>> querySalePigTotal(@Body QuerySalePigTotalReq request);

    /**
     * Sale-pig herds with ImmuneAddQryReq.
     */
    @POST("api/v2/event/event/newImmune/salepig/herds")
    Call<ResponseData<ImmuneBatchHerdsResult>> querySalepigHerds(@Body ImmuneAddQryReq request);

    /**
     * Shares CrossPigletsInfosPageReq and Result with the cross queries.
     */
    @POST("api/v2/event/event/salepigtransfer/pigletlist")
    Call<ResponseData<CrossPigletsInfosPageResult>> querySalepigtransferPieletList(@Body CrossPigletsInfosPageReq request);

    /**
     * Current stock from bi, with SemecScrapReq.
     */
    @POST("api/v2/bi/report/material/currentstock")
    Call<ResponseData<QuerySemecInfo>> querySemecBatchInfo(@Body SemecScrapReq request);

    /**
     * Same route as loadSemenScrapListData, with different types.
     */
    @POST("api/v2/event/event/semenscrap/list")
    Call<ResponseData<SemenScrapHistoryResult>> querySemecHistoryInfo(@Body SemenScrapHistoryReq request);

    /**
     * Same route as loadSemenBatchListData, with different types.
     */
    @POST("api/v2/event/event/semenscrap/earnock/semenlist")
    Call<ResponseData<SemecBatchResult>> querySemecInfo(@Body SemecBatchReq request);

    /**
     * An overload: Java picks it by the static argument type, so a call with a bare null argument
     * fails to compile as ambiguous.
     */
    @POST("api/v2/bi/report/material/stockDetail/semen")
    Call<ResponseData<QuerySemecInfo>> querySemecOutInfo(@Body SemecScrapReq request);

    /**
     * The overload that takes SemenBoarPageReq, on the bi semen over seven list route.
     */
    @POST("api/v2/bi/semen/over/seven/list")
    Call<ResponseData<PageInfoResultOfSemenBoarItem>> querySemecOutInfo(@Body SemenBoarPageReq request);

    /**
     * Detail by uid, decoded into the same SemenResult as querySemenItems.
     */
    @GET("api/v2/event/event/semen/{uid}")
    Call<ResponseData<SemenResult>> querySemenItem(@Path("uid") String uid);

    /**
     * Pages semen records.
     */
    @POST("api/v2/event/event/semen/list")
    Call<ResponseData<SemenResult>> querySemenItems(@Body SeMenCollectQryReq request);

    /**
     * Same six queries as queryMaterials on the tame route.
     */
    @GET("api/v2/material/tame/material/subtype")
    Call<ResponseData<MaterialResult>> queryTameMaterials(@Query("subType") String subType,
                                                          @Query("materialName") String materialName,
                                                          @Query("materialType") String materialType,
                                                          @Query("farmId") String farmId,
                                                          @Query("houseId") String houseId,
                                                          @Query("warehouseType") String warehouseType);

    /**
     * The Java parameter beginDateString is sent as pigletTestBeginDateString, since the
     * annotation name is what gets sent.
     */
    @GET("api/v2/event/event/pigletTest/pigs")
    Call<ResponseData<PigletTestResult>> queryTestings(@Query("farmId") String farmId, @Query("pigletUid") String pigletUid, @Query("pigletTestBeginDateString") String beginDateString,
                                                       @Query("pigletTestEndDateString") String endDateString, @Query("dataPermissions") String dataPermissions, @Query("page") String page,
                                                       @Query("pageSize") String pageSize);

    /**
     * Two segments, farm then date.
     */
    @GET("api/v2/event/event/matdatasum/{farmId}/{matDate}")
    Call<ResponseData<MatToDaySumResult>> queryTodaySumData(@Path("farmId") String farmId, @Path("matDate") String matDate);

    /**
     * Total count by farmId.
     */
    @GET("api/v2/rule/app/todo/totalCount/{farmId}")
    Call<ResponseData<ToDoTotalCountResult>> queryTotalCount(@Path("farmId") String farmId);

    /**
     * Five positional queries; the result type matches fuzzyTransBreBatch.
     */
    @GET("api/v2/event/event/piglet/transfer/reserveBatchnumber")
    Call<ResponseData<TransBreBatchResult>> queryTransBreBatch(@Query("farmId") String farmId, @Query("companyId") String companyId, @Query("sex") String sex, @Query("date") String date, @Query("pigletDocId") String pigletDocId);

    /**
     * Piglet list for the transfer flow.
     */
    @POST("api/v2/event/event/piglet/transfer/piglets")
    Call<ResponseData<TransBreEarnockResult>> queryTransBreEarnock(@Body TransBreEarnockReq request);

    /**
     * Transfer record list from bi.
     */
    @POST("api/v2/bi/pig/transfer/list")
    Call<ResponseData<TransferPageResult>> queryTransRecord(@Body Trans2RecordReq request);

    /**
     * Shares TransBoarRecordDetailReq with transferBoarRecordDetail, decoded into
     * TransferDetailPageResult.
     */
    @POST("api/v2/bi/pig/transfer/detail")
    Call<ResponseData<TransferDetailPageResult>> queryTransRecordDetail(@Body TransBoarRecordDetailReq request);

    /**
     * The result type comes from the request package.
     */
    @POST("api/v2/event/event/sowtransfer/pigs")
    Call<ResponseData<ChangeBoarPigsBatchResult>> queryTransferBatchPigs(@Body ChangeBoarPigsBatchReq request);

    /**
     * Four positional String queries; nulls are omitted.
     */
    @GET("api/v2/event/event/cure/earlist")
    Call<ResponseData<TreatBoarQueryResult>> queryTreatBoarEarnock(@Query("earnock") String earnock,
                                                                   @Query("farmId") String farmId,
                                                                   @Query("houseId") String houseId,
                                                                   @Query("electronicEarnock") String electronicEarnock);

    /**
     * Four positional String queries on salespig/cure/batchCodeList.
     */
    @GET("api/v2/event/event/salespig/cure/batchCodeList")
    Call<ResponseData<TreatPigQueryBatchResult>> queryTreatPigBatch(@Query("batchCode") String batchCode,
                                                                    @Query("farmId") String farmId,
                                                                    @Query("houseId") String houseId,
                                                                    @Query("unitId") String unitId);

    /**
     * Shares UnboundEarTagPageReq with queryPregnancyUnboundPenList.
     */
    @POST("api/v2/rule/app/todo/list/unboundEartag")
    Call<ResponseData<UnboundEarTagListResult>> queryUnboundEarTagList(@Body UnboundEarTagPageReq request);

    /**
     * Same path form as usedTimes, inject/usedTimes/{id}, with a deviceId segment.
     */
    @GET("api/v2/event/free/inject/usedTimes/{deviceId}")
    Call<ResponseData<String>> queryUsedTime(@Path("deviceId") String deviceId);

    /**
     * Pages cough videos; getOssUrls fetches URLs for them.
     */
    @POST("api/v2/event/cough/video/list")
    Call<ResponseData<IotCoughVideoPageResult>> queryVideoList(@Body IotCoughVideoPageReq request);

    /**
     * Three positional queries on deathculls/pigsex.
     */
    @GET("api/v2/event/event/deathculls/pigsex")
    Call<ResponseData<QueryWaitBoarSexResult>> queryWaitOutBoarSex(@Query("earnock") String earnock,
                                                                   @Query("farmId") String farmId,
                                                                   @Query("animalId") String animalId);

    /**
     * Sends a NewEstWeightResult body and decodes into NewEstWeightReq.
     */
    @POST("api/v2/event/event/inventory/waitinventorylist")
    Call<ResponseData<NewEstWeightReq>> queryWaitinventoryList(@Body NewEstWeightResult request);

    /**
     * Warnings by farmId segment.
     */
    @GET("api/v2/rule/app/warn/info/{farmId}")
    Call<ResponseData<QueryWarningsResult>> queryWarnings(@Path("farmId") String farmId);

    /**
     * Two segments, farm then date.
     */
    @GET("api/v2/event/event/weandatasum/{farmId}/{weanDate}")
    Call<ResponseData<WeaningTodaySumResult>> queryWeaningTodaySumData(@Path("farmId") String farmId,
                                                                       @Path("weanDate") String weanDate);

    /**
     * Shares FreeInjectStatusQueryReq with jobStatus.
     */
    @POST("api/v2/event/free/inject/remove/jobList")
    Call<ResponseData<String>> removeJobList(@Body FreeInjectStatusQueryReq request);

    /**
     * Adds a reserve weigh 160 record; reserveWeigh160Del, reserveWeigh160GetBatchList and
     * reserveWeigh160History complete the group.
     */
    @POST("api/v2/event/reserveWeigh160/add")
    Call<ResponseData<String>> reserveWeigh160Add(@Body ReqAddWeight160Bean request);

    /**
     * The delete returns a Boolean payload.
     */
    @DELETE("api/v2/event/reserveWeigh160/del/{uid}")
    Call<ResponseData<Boolean>> reserveWeigh160Del(@Path("uid") String uid);

    /**
     * Batch list from bi, decoded into a BasePageResult.
     */
    @POST("api/v2/bi/reserveWeigh160/getBatchList")
    Call<ResponseData<BasePageResult<RespBatch160QueryBean>>> reserveWeigh160GetBatchList(@Body Req160BatchQueryBean request);

    /**
     * History on the event service.
     */
    @POST("api/v2/event/reserveWeigh160/history")
    Call<ResponseData<BasePageResult<RespWeight160HisBean>>> reserveWeigh160History(@Body ReqWeight160HisBean request);

    /**
     * Real-time weights from iot tower.
     */
    @POST("api/v2/iot/tower/rtWeightList")
    Call<ResponseData<RtWeightListResult>> rtWeightList(@Body RtWeightListReq request);

    /**
     * Sale-pig batch query by parameters.
     */
    @POST("api/v2/event/batch/salePigBatchQueryByParam")
    Call<ResponseData<DifCrossHisBatQueryResult>> salePigBatchInfoQuery(@Body DifCrossHisBatQueryReq requestReq);

    /**
     * Cure detail by uid on salespig/cure.
     */
    @GET("api/v2/event/event/salespig/cure/{uid}")
    Call<ResponseData<CureSalesPigListItem>> salePigCureDetails(@Path("uid") String uid);

    /**
     * An Observable from the RxJava call adapter is cold: the request starts on subscription, and
     * each new subscription sends it again.
     */
    @POST("api/v2/bi/report/salePig/salePigFeedingWeightGainAnalysis")
    Observable<ResponseData<SalePigFeedingWeightGainRsp>> salePigFeedingWeightGainAnalysis(@Body SalePigFeedingWeightGainReq request);

    /**
     * Detail by uid on salespig/healthCare.
     */
    @GET("api/v2/event/event/salespig/healthCare/{uid}")
    Call<ResponseData<HealthySalePigHistoryDetilsResult>> salePigHeathCareDetails(@Path("uid") String uid);

    /**
     * Shares SalePigFeedingWeightGainReq with salePigFeedingWeightGainAnalysis; also an
     * Observable, so it is sent once per subscription.
     */
    @POST("api/v2/bi/report/salePig/weak")
    Observable<ResponseData<SalePigWeakAnalyzeResult>> salePigWeak(@Body SalePigFeedingWeightGainReq request);

    /**
     * salePlanApplyModify posts the same SalePlanApplyAddReq type to a sibling route.
     */
    @POST("api/v2/event/salePlanApply/salePlanApplyAdd")
    Call<ResponseData<String>> salePlanApplyAdd(@Body SalePlanApplyAddReq request);

    /**
     * Delete by uid segment.
     */
    @DELETE("api/v2/event/salePlanApply/salePlanApplyDelete/{uid}")
    Call<ResponseData<String>> salePlanApplyDelete(@Path("uid") String uid);

    /**
     * Same body type as salePlanApplyAdd.
     */
    @POST("api/v2/event/salePlanApply/salePlanApplyModify")
    Call<ResponseData<String>> salePlanApplyModify(@Body SalePlanApplyAddReq request);

    /**
     * History search for sale plans.
     */
    @POST("api/v2/event/salePlanApply/historySearch")
    Call<ResponseData<SalePlanApplyHistoryRsp>> salePlanHistorySearch(@Body SalePlanApplyHistoryReq request);

    /**
     * The payload is a List of the nested SalePigBatchItemsBean.
     */
    @POST("api/v2/event/event/salepig/batch/segment/list")
    Call<ResponseData<List<ChangePigBatchResult.SalePigBatchItemsBean>>> salepigBatchSegmentList(@Body SalePigBatchQueryReq request);

    /**
     * In-batch list for piglets.
     */
    @POST("api/v2/event/event/piglet/inbatch/list")
    Call<ResponseData<PigletInbatchListRlt>> salepigInBatchList(@Body PigletInbatchListReq request);

    /**
     * Saves boar and sow feedings.
     */
    @POST("api/v2/event/event/feeding/saveBoarAndSowsFeedings")
    Call<ResponseData<String>> saveBoarAndSowsFeedings(@Body SaveBoarAndSowsFeedingsReq request);

    /**
     * Takes WeanReq from the request package, not WeanReqEntity.
     */
    @POST("api/v2/event/event/wean/computepigletweight")
    Call<ResponseData<String>> saveComputepigletweight(@Body WeanReq request);

    @POST
    Observable<String> statisticalApi(
            @Url String path,
            @Body StatisticalUtils.ReqStatistical data);

    /**
     * 统计数据上报
     */
    @POST("api/v2/event/tracking/data/collection")
    Observable<ResponseData<String>> statisticalApiBU(
            @Body StatisticalUtils_BU.ReqStatisticalBU.LogsBean logs);

    /**
     * 非猪单列表
     */
    @POST("api/v2/event/pigEventUnqualified/pageList")
    Call<ResponseData<RespUnqualfiedHistoryBean>> unqualifiedHistoryList(@Body ReqUnqualfiedHistoryBean req);

    /**
     * 非猪单猪选择
     */
    @POST("api/v2/event/pigEventUnqualified/pigSelection")
    Call<ResponseData<RespUnqualfiedPigBeans>> unqualifiedPigSelection(@Body ReqUnqualifiedPigs req);

    /**
     * 非猪单提交
     */
    @POST("api/v2/event/pigEventUnqualified/add")
    Call<ResponseData<String>> unqualifiedAdd(@Body ReqAddUnqualifiedPigBean req);

    /**
     * 删除非猪单
     */
    @POST("api/v2/event/pigEventUnqualified/delete")
    Call<ResponseData<String>> unqualifiedDelete(@Body ReqDeleteUnqualifiedPig req);

    /**
     * 获取非猪单 转入批次和猪只数量
     */
    @POST("api/v2/event/pigEventUnqualified/getToBatchAndQuantity")
    Call<ResponseData<RespBatchGroupBean>> unqualifiedPigGetToBatchAndQuantity(@Body ReqUnqualifiedPigs req);

    /**
     * Estrus 发情
     */
    @POST("api/v2/event/event/estrus")
    Call<ResponseData<String>> saveEstrusData(@Body EstrusReqEntity data);

    /**
     * 发情诱导
     */
    @POST("api/v2/event/event/estrusinduction")
    Call<ResponseData<String>> saveEstrusInductionData(@Body EstrusInductionReq data);

    /**
     * farrReq Req 生产
     */
    @POST("api/v2/event/event/farr")
    Call<ResponseData<String>> saveFarrData(@Body FarrReqEntity data);

    /**
     * feedings Req 饲喂
     */
    @POST("api/v2/event/event/feeding")
    Call<ResponseData<String>> saveFeedDetailedData(@Body FeedListReqEntity data);

    /**
     * 保存饲喂数据
     */
    @POST("api/v2/event/feeding/salepig/saveFeeding")
    Call<ResponseData<String>> saveFeeding(@Body SaveFeedingReq data);


    /**
     * GestationReq	 繁殖
     */
    @POST("api/v2/event/event/gestation")
    Call<ResponseData<String>> saveGestationData(@Body GestationReqEntity data);


    /**
     * HeatReq	 保温
     */
    @POST("api/v2/event/event/heat")
    Call<ResponseData<String>> saveHeatData(@Body HeatReqEntity data);

    /**
     * InventoryReq	 清点
     */
    @POST("api/v2/event/event/inventory")
    Call<ResponseData<String>> saveInventory(@Body InventoryReq data);

    /**
     * MatReq,	 哺乳
     */
    @POST("api/v2/event/event/mat")
    Call<ResponseData<String>> saveMatData(@Body MatReqEntity data);

    /**
     * PigletRegisterReq	  落仔 接口
     */
    @POST("api/v2/event/event/piglet/register")
    Call<ResponseData<String>> savePiglet(@Body PigletRegisterReq data);

    /**
     * SemenReq  采精
     */
    @POST("api/v2/event/event/semen")
    Call<ResponseData<String>> saveSemen(@Body SeMenCollectReq data);

    /**
     * 精液废弃接口
     */
    @POST("api/v2/event/event/semenscrap")
    Call<ResponseData<String>> saveSemenScrapData(@Body SemenScrapEntity data);

    /**
     * PigletTestReq
     */
    @POST("api/v2/event/event/pigletTest")
    Call<ResponseData<String>> saveTesting(@Body PigletTestReq data);

    /**
     * TrainingReq
     */
    @POST("api/v2/event/event/training")
    Call<ResponseData<String>> saveTrainingData(@Body TrainingReqEntity data);

    /**
     * WeanReq	   断奶
     */
    @POST("api/v2/event/event/wean")
    Call<ResponseData<String>> saveWeanData(@Body WeanReqEntity data);

    /**
     * 根据猪场和栋舍查询料塔信息
     */
    @GET("api/v2/event/feeding/towerListByHouseId")
    Call<ResponseData<List<RespTowerInfoMspBean>>> towerListByHouseCode(@Query("farmId") String farmId, @Query("houseId") String houseId);

    /**
     * 根据公司和仓库编码查询料塔信息
     */
    @GET("api/v2/event/feeding/towerListByWarehouseCode")
    Call<ResponseData<List<RespTowerInfoMspBean>>> towerListByWarehouseCode(@Query("companyId") String farmId, @Query("warehouseCode") String houseId);

    /**
     * 查询猪只
     */
    @POST("api/v2/base/pigPen/searchForRfid")
    Call<ResponseData<PageListResultOfPigPenWithRfidNoRes>> searchForRfid(
            @Body SearchForRfidReq data
    );

    /**
     * 查询猪只档案信息
     */
    @POST("api/v2/bi/pigDocPenBing/searchPigDocInfo")
    Call<ResponseData<PigPenPigInfoRes>> searchPigDocInfo(
            @Body SearchPigDocInfoReq data
    );

    /**
     * 断奶批次编码列表
     */
    @POST("api/v2/event/event/weanBatch/weanBatchCodeList")
    Call<ResponseData<ArrayList<WeanBatchCodeResponse>>> weanBatchCodeList(@Body WeanBatchReq data);

    /**
     * 更新接种人 接种时间 同步云平台
     */
    @POST("api/v2/event/free/inject/updateInjectedTimes")
    Call<ResponseData<String>> updateInjectedTimes(@Body FreeInjectUpdateInjectedTimesReq data);

    /**
     * 更新设备信息
     */
    @POST("api/v2/event/free/inject/device/done")
    Call<ResponseData<String>> updateFreeInjectDeviceStatus(@Body FreeInjectDeviceStatusReq data);

    /**
     * 更新转群状态
     */
    @POST("api/v2/event/free/inject/updateXfStatus")
    Call<ResponseData<String>> updateFreeInjectXfStatus(@Body FreeInjectUpdateXfStatusReq data);

    /**
     * 操作 更新使用时间
     */
    @POST("api/v2/event/free/inject/updateUsedTimes")
    Call<ResponseData<String>> updateUsedTimes(@Body FreeInjectUpdateUsedTimesReq data);

    /**
     * 获取使用时间
     */
    @GET("api/v2/event/free/inject/usedTimes/{mainId}")
    Call<ResponseData<String>> usedTimes(@Path("mainId") String mainId);

    /**
     * 断奶批次详情列表
     */
    @POST("api/v2/event/event/weanBatch/weanBatchDetailList")
    Call<ResponseData<PageDataResultOfWeanBatchDeatialResopnse>> weanBatchDetailList(@Body WeanBatchDetailListReq data);

    /**
     * 断奶批次管理批次列表
     */
    @POST("api/v2/event/event/weanBatch/weanBatchList")
    Call<ResponseData<PageDataResultOfPigEventWeanBatchModel>> weanBatchList(@Body WeanBatchSearchReq data);

    /**
     * 移库管理-调出移库-扫码猪只信息
     */
    @POST("api/v2/event/event/boar/transfer/earnock")
    Call<ResponseData<RecordEarnockResult>> searchBoarRecordEarnock(@Body RecordEarnockReq data);

    /**
     * 重返预警表数据
     */
    @POST("api/v2/event/event/boar/transfer/sowUnableToFarrWarn")
    Call<ResponseData<SowUnableToFarrWarnEntity>> sowUnableToFarrWarn(@Body DifOutBoarEarnockReq data);

    /**
     * 移库管理-调出移库-新增提交
     */
    @POST("api/v2/event/event/boarAcross/transferOut")
    Call<ResponseData<String>> transferOutBoarSubmit(@Body DifOutBoarSubmitReq data);

    /**
     * 移库管理-调出移库-查询列表
     */
    @POST("api/v2/event/event/boarAcross/transferOut/search")
    Call<ResponseData<DifOutBoarRecordResult>> transferOutBoarRecord(@Body DifOutBoarRecordReq data);

    /**
     * 移库管理-调出移库-详情查看
     */
    @POST("api/v2/event/event/boarAcross/transferOut/detail")
    Call<ResponseData<DifOutBoarRecordDetailResult>> transferOutBoarRecordDetail(@Body DifOutBoarRecordDetailReq data);

    /**
     * 移库管理-调出移库-删除
     */
    @DELETE("api/v2/event/event/boarAcross/transferOut/{uid}")
    Call<ResponseData<String>> transferOutBoarDelete(@Path("uid") String uid);


    /**
     * 移库管理-跨公司调入-删除
     */
    @DELETE("api/v2/event/event/boarAcross/transferIn/{uid}/{companyId}")
    Call<ResponseData<String>> transferInBoarDelete(@Path("uid") String uid,@Path("companyId") String companyId);

    /**
     * 死亡称重提交
     */
    @POST("api/v2/event/event/deathculls/deathScalage")
    Call<ResponseData<String>> submitScalage(@Body SubmitScalageDeathReq data);

    /**
     * 智能问答登录
     */
    @POST
    Observable<ResponseData<SmartQARlt>> smartQALogin(@Url String path, @Body SmartQAReq data);

    /**
     * 移库管理-跨公司移库-扫码检索接口
     */
    @POST("api/v2/event/event/boarAcross/transfer/earnock")
    Call<ResponseData<RecordEarnockResult>> searchRecordEarnock(@Body RecordEarnockReq data);

    /**
     * 查询种猪批次
     */
    @POST("api/v2/event/batch/searchSeedBatch")
    Call<ResponseData<SearchSeedBatchResult>> searchSeedBatch(@Body SearchSeedBatchReq data);

    /**
     * 移库管理-调出移库-查询列表
     */
    @POST("api/v2/event/event/boar/transfer/search")
    Call<ResponseData<TransBoarRecordResult>> transferBoarRecord(@Body TransBoarRecordReq data);

    /**
     * 移库管理-调出移库-详情查看
     */
    @POST("api//v2/event/event/boar/transfer/detail")
    Call<ResponseData<TransBoarRecordDetailResult>> transferBoarRecordDetail(@Body TransBoarRecordDetailReq data);

    /**
     * 移库管理-调出移库-新增提交
     */
    @POST("api/v2/event/event/boar/transfer")
    Call<ResponseData<String>> submitTransferBoar(@Body TransBoarSubmitReq data);

    /**
     * 移库管理-调出移库-删除
     */
    @DELETE("api//v2/event/event/boar/transfer/{uid}/{did}")
    Call<ResponseData<String>> transferBoarDeleteDetail(@Path("uid") String uid, @Path("did") String did);

    /**
     * 仔猪转种猪-查询列表
     */
    @POST("api/v2/event/event/piglet/search")
    Call<ResponseData<TransBreedRecordResult>> transBreedRecord(@Body TransBreedRecordReq data);

    /**
     * 仔猪转种猪-详情查看
     */
    @POST("api/v2/event/event/piglet/search/detail")
    Call<ResponseData<TransBreedRecordDetailResult>> transBreedRecordDetail(@Body TransBreedRecordDetailReq data);

    /**
     * 仔猪转种猪-删除
     */
    @DELETE("api/v2/event/event/piglet/reserve/{uid}/{pigletId}")
    Call<ResponseData<String>> transBreedDeleteDetail(@Path("uid") String uid, @Path("pigletId") String pigletId);

    /**
     * 更换耳标-提交
     */
    @POST("api/v2/event/event/changeEarnock/boar")
    Call<ResponseData<ReplaceEartagSubmit>> submitEartagReq(@Body ReplaceEartagSubmitReq data);

    /**
     * 更换耳标-（母猪淘汰耳标）替换接口
     */
    @POST("api/v2/event/event/changeEarnock/piglet")
    Call<ResponseData<ReplaceEartagSubmit>> submitBreedingEartagReq(@Body ReplaceEartagSubmitReq data);

    /**
     * 移库管理-调入移库-查询猪只调出信息
     */
    @POST("api/v2/event/pig/transfer")
    Call<ResponseData<String>> submitTransferConfirm(@Body TransferConfirmReq data);

    /**
     * 移库管理-调入移库-提交接口
     */
    @POST("api/v2/event/pig/confirm/transfer")
    Call<ResponseData<String>> submitTransferConfirmAdd(@Body TransferConfirmAddReq data);

    /**
     * 移库管理-调入移库-校验是否已微调
     */
    @POST("api/v2/event/pig/confirm/checkPen")
    Call<ResponseData<String>> submitTransferConfirmCheckPen(@Body TransferConfirmAddReq data);

    /**
     * 查询兽药库存
     */
    @POST("api/v2/material/material/drug/stock/search")
    Call<ResponseData<ArrayList<DrugStockSearchItem>>> searchDrugStock(@Body DrugStockSearchReq data);

    /******************** 电子耳标相关 *****************************/

    /**
     * 电子耳标解绑
     */
    @POST("api/v2/event/electronic/earnocks/unlock")
    Call<ResponseData<ResUnbindInfo>> unbindListEar(@Body ReqUnBindEarList data);

    /**
     * 解绑历史记录
     */
    @POST("api/v2/event/electronic/earnocks/unlock/list")
    Call<ResponseData<BasePageResult<EarnockUbindHisItem>>> unbindHisList(@Body ReqUnbindHisList data);

    /**
     * 仔猪接收准备-提交文件
     */
    @POST("api//v2/event/pigletReceivePrepare/submitFile")
    Call<ResponseData<String>> submitFile(@Body PigletReceivePrepareSubmitFileReq data);

    /******************** 新版，V2 相关 *****************************/

    @POST("api//v2/event/attachment/handover")
    Call<ResponseData<AttachmentResult>> uploadFiles(@Body MultipartBody data);

    @Multipart
    @POST("api//v2/event/attachment/handover")
    Observable<ResponseData<AttachmentResult>> uploadPic(@Part MultipartBody.Part file);

    @POST("api//v2/event/attachment/uploadFile")
    Call<ResponseData<AttachmentResult>> uploadFileSimple(@Body MultipartBody data);

    /**
     * Same part rules as uploadPic; as an Observable, it uploads again on each subscription.
     */
    @Multipart
    @POST("api//v2/event/attachment/uploadFile")
    Observable<ResponseData<AttachmentResult>> uploadFile(@Part MultipartBody.Part file);

    /**
     * Query parameters and a raw MultipartBody body; null queries are omitted.
     */
    @POST("api//v2/event/attachment/batch")
    Call<ResponseData<AttachmentResult>> uploadDeathFile(@Query("companyId") String companyId,
                                                         @Query("imagesCheck") String imagesCheck,
                                                         @Query("imagesMonitor") String imagesMonitor,
                                                         @Body MultipartBody data);

    /**
     * A companyId query with the raw MultipartBody body.
     */
    @POST("api//v2/event/attachment/handover")
    Call<ResponseData<AttachmentResult>> uploadDeathFileHandover(@Query("companyId") String companyId,
                                                                 @Body MultipartBody data);

    /**
     * Shares the pullMsg route and UpcomingReq with upcoming160D; the declared list element type
     * decides how the reply decodes.
     */
    @POST("api/v2/event/msg/app/pullMsg")
    Call<ResponseData<List<UpcomingNurseryToFatteningResult>>> upcomingNurseryToFattening(@Body UpcomingReq data);

    /**
     * Same route and request as upcomingNurseryToFattening, decoded into Upcoming160DResult.
     */
    @POST("api/v2/event/msg/app/pullMsg")
    Call<ResponseData<List<Upcoming160DResult>>> upcoming160D(@Body UpcomingReq data);

    /**
     * Each map entry becomes a part named by its key. A null map, key or value throws, and an
     * empty map fails for having no parts.
     */
    @Multipart
    @POST("api/v2/event/attachment/withAiHandle")
    Call<ResponseData<AttachmentResult>> withAiHandle(@PartMap Map<String, RequestBody> params);

    /**
     * PUT with a single UnbindRfidReq, returning a Boolean payload.
     */
    @PUT("api/v2/base/pigPen/unbindRfid")
    Call<ResponseData<Boolean>> unbindRfid(@Body UnbindRfidReq data);

    /**
     * Shares SearchBatchsReq with postPigs.
     */
    @POST("api/v2/event/event/culls/batchInfos")
    Call<ResponseData<SearchBatchsResult>> searchBatchInfos(@Body SearchBatchsReq data);

    /**
     * Pages cull records.
     */
    @POST("api/v2/event/event/culls/list")
    Call<ResponseData<SowBatchCullsPageResult>> searchRecords(@Body SowBatchCullsPageReq data);

    /**
     * Pages cull details.
     */
    @POST("api/v2/event/event/culls/details")
    Call<ResponseData<SowBatchCullsDetailsPageResult>> searchRecordDetails(@Body SowBatchCullsDetailsPageReq data);

    /**
     * 精子活率计数
     */
    @POST("api/v2/event/event/semen/spermMotilityCount")
    Call<ResponseData<SpermMotilityCountRsp>> spermMotilityCount(@Body SpermMotilityCountReq data);

    /**
     * 精子活率新增
     */
    @POST("api/v2/event/event/semen/spermMotilityAdd")
    Call<ResponseData<String>> spermMotilityAdd(@Body SpermMotilityReq data);

    /**
     * 精子活率删除
     */
    @POST("api/v2/event/event/semen/spermMotilityDelete/{uid}")
    Call<ResponseData<String>> spermMotilityDelete(@Path("uid") String data);

    /**
     * 意见反馈
     */
    @POST("api/v2/base/feedback/submitFeedback")
    Call<ResponseData<Boolean>> saveFeedBack(@Body FeedBackReq data);

    /**
     * 懒加载的单例，双重检查锁创建
     */
    class Factory {
        /**
         * volatile makes the write of the built service visible to other threads before any of
         * them can use it.
         */
        private static volatile ApiService instance;

        /**
         * The outer check skips the lock once the instance exists.
         */
        public static ApiService getInstance() {
            // A null here sends the caller into the lock; if createApiService threw or returned
            // null, the next call tries again.
            if (instance == null) {
                // Locks on the Factory class so that only one thread at a time can build the
                // instance.
                synchronized (Factory.class) {
                    // The inner check stops a thread that waited on the lock from building a
                    // second instance.
                    if (instance == null) {
                        // The single build of the service.
                        instance = Helpers.apiHelper().createApiService(ApiService.class);
                    }
                }
            }
            // Returns the shared instance, or null if the build returned null.
            return instance;
        }

        /**
         * Alias that returns the same shared instance as getInstance().
         */
        public static ApiService build() {
            return getInstance();
        }
    }

}
