/*
 * Breeding-workflow queries: paged lists of sows due for farrowing, gestation or mating, and lists
 * of line strings looked up by unit uid or by batch. Each interactor method sends one argument to
 * its ApiService endpoint, runs it through the inherited execute and returns only the getData
 * payload. The three pig-list calls share both the NeedFarrPigsReq request and the
 * PageInfoResultOfNeedFarrPigItem result type, so they differ only in the endpoint they hit. The
 * two line lookups return List<String>. The nested loaders forward each argument to the same
 * operations on the object from Factory.build().
 */
package com.brireno.smartpig.interactor;

import com.brireno.smartpig.BizException;
import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.api.ApiService;
import com.brireno.smartpig.base.AppBaseInteractor;
import com.brireno.smartpig.base.DataLoader;
import com.brireno.smartpig.entity.request.LineByBatchIDReq;
import com.brireno.smartpig.entity.request.NeedFarrPigsReq;
import com.brireno.smartpig.entity.request.PageInfoResultOfNeedFarrPigItem;

import java.io.IOException;
import java.util.List;

public class MatingAndFarrInteractor extends AppBaseInteractor implements IMatingAndFarrInteractor {
    @Override
    public PageInfoResultOfNeedFarrPigItem getNeedFarrPigsList(NeedFarrPigsReq needFarrPigsReq) throws IOException, BizException {
        // Farrowing list. Its request and result types are shared with the gestation and mating
        // lists, so a change to either type affects all three.
        return execute(ApiService.Factory.build().getNeedFarrPigsList(needFarrPigsReq)).getData();
    }

    @Override
    public PageInfoResultOfNeedFarrPigItem getNeedGestationPigsList(NeedFarrPigsReq needFarrPigsReq) throws IOException, BizException {
        // Same request and result shape as the farrowing list, but it reaches the gestation
        // endpoint.
        return execute(ApiService.Factory.build().getNeedGestationPigsList(needFarrPigsReq)).getData();
    }

    @Override
    public PageInfoResultOfNeedFarrPigItem getNeedMatPigsList(NeedFarrPigsReq needFarrPigsReq) throws IOException, BizException {
        // Same shape again, for the mating endpoint.
        return execute(ApiService.Factory.build().getNeedMatPigsList(needFarrPigsReq)).getData();
    }

    @Override
    public List<String> getLineByUnitUids(String unitUid) throws IOException, BizException {
        // Takes a single unit uid string and yields a list of line strings.
        return execute(ApiService.Factory.build().getLineByUnitUids(unitUid)).getData();
    }
    @Override
    public List<String> lineByBatchIdList(LineByBatchIDReq lineByBatchIDResul) throws IOException, BizException {
        // Takes a batch request object and yields line strings in the same List<String> shape as
        // the unit lookup.
        return execute(ApiService.Factory.build().lineByBatchIdList(lineByBatchIDResul)).getData();
    }
    /**
     * Loader for the farrowing list; the paging lives inside NeedFarrPigsReq.
     */
    public static class GetNeedFarrPigsListDataLoader extends DataLoader<NeedFarrPigsReq, PageInfoResultOfNeedFarrPigItem, ApiResult<PageInfoResultOfNeedFarrPigItem>> {
        @Override
        public PageInfoResultOfNeedFarrPigItem loadDataFromNetwork(NeedFarrPigsReq needFarrPigs) throws Throwable {
            return Factory.build().getNeedFarrPigsList(needFarrPigs);
        }
    }

    /**
     * Loader for the gestation list, with the same request and result types as the farrowing
     * loader.
     */
    public static class GetNeedGestationPigsListDataLoader extends DataLoader<NeedFarrPigsReq, PageInfoResultOfNeedFarrPigItem, ApiResult<PageInfoResultOfNeedFarrPigItem>> {
        @Override
        public PageInfoResultOfNeedFarrPigItem loadDataFromNetwork(NeedFarrPigsReq needFarrPigs) throws Throwable {
            return Factory.build().getNeedGestationPigsList(needFarrPigs);
        }
    }
    /**
     * Loader for the mating list, again sharing those request and result types.
     */
    public static class GetNeedMatPigsListDataLoader extends DataLoader<NeedFarrPigsReq, PageInfoResultOfNeedFarrPigItem, ApiResult<PageInfoResultOfNeedFarrPigItem>> {
        @Override
        public PageInfoResultOfNeedFarrPigItem loadDataFromNetwork(NeedFarrPigsReq needFarrPigs) throws Throwable {
            return Factory.build().getNeedMatPigsList(needFarrPigs);
        }
    }

    /**
     * The input string is a unit uid passed to getLineByUnitUids, even though the parameter is
     * named lines.
     */
    public static class GetLineByUnitUidsDataLoader extends DataLoader<String, List<String>, ApiResult<List<String>>> {
        @Override
        public List<String> loadDataFromNetwork(String lines) throws Throwable {
            return Factory.build().getLineByUnitUids(lines);
        }
    }
    /**
     * Loader for line strings looked up by batch request.
     */
    public static class LineByBatchIdListDataLoader extends DataLoader<LineByBatchIDReq, List<String>, ApiResult<List<String>>> {
        @Override
        public List<String> loadDataFromNetwork(LineByBatchIDReq batchID) throws Throwable {
            return Factory.build().lineByBatchIdList(batchID);
        }
    }



}
