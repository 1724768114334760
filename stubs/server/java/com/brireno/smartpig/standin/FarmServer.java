// Stands in for the farm's REST server, which can't be had: a small in-memory HTTP server on 127.0.0.1 for tests and the runner.
package com.brireno.smartpig.standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Answers every path of the app's ApiService (read from ApiService.java at start) in the envelope
 * {"code":"0","msg":"success","data":...}; any other code is an error whose msg the app shows.
 * Records live in named collections: a path's collection is the path without "api/v2/service/", a
 * leading "event/", its {params} and its trailing verbs (add, list, page, detail, delete...), so
 * api/v2/event/event/gestation, .../gestation/list and .../gestation/{uid} share "gestation". Submits (POST/PUT with a body) store the body, queries return the records that match
 * the request's fields, paged and shaped by the declared type, deletes remove the records their ids name (deletes).
 * Logins are checked against the "users" records and open a "sessions" record (token, userId), SMS
 * codes go to the "sms" records, loadCurrentDate answers the server's clock, and getWeekCycles the week holding the day asked
 * (searchDate: its ISO week-based year's last two digits, then its week; 2026-12-18: 2651). Under /qa/ stands
 * the Q&A assistant's sign-in service: it signs in only a token of a session (assistant). The seed (farm-seed.json) gives the starting
 * collections, "aliases": collection-name patterns that read another collection (several: a query reads them
 * all, salespig/cure|salespig/healthcare, the litters for selection piglet/parentinfo|farr, a batch's check rounds also its sows' checks
 * of a round, bultrasound|gestation?timesNotEmpty=true, a view's fields picking in each; one naming the very name before patterns matching it: literal) (or a query's
 * path, electronic/earnocks/both/query: pigs; a view "pigs?currentStatus=pregnant_sow" adds its
 * fields to the query), and "groups":
 * group codes (a pig-type group such as zhong_zhu) to their member codes; a request value naming a
 * group matches a record value that is one of its members (groups), and "synonyms": a field a bean reads
 * to the field the records hold (earTag: earnock; one class's: DifOutBoarRecordResult$OutListBean.createDate: createTime), and "formats": a date field a bean reads to the form it is sent in
 * (registerDateString: yyyy/MM/dd; also one the record holds), or a yes/no the bean reads as text to its two texts
 * ("successed": "成功|失败"); a class's own synonym is read as that field would be (DifInRecordResult$ListBean.farmName: outFarmName).
 * Further rules: a stored record its maker submitted carries canEdit and canDelete 1, createMan (the user of the last login, as the
 * app sends no token) and createTime (made); a person field the bean reads as text (createMan, applyMan,
 * estrusUserName) answers that user's name; records picked by a list of
 * the request come in that list's order; a verb-less query of an "in" collection (transferIn,
 * inBacklog) also lists what other farms sent the request's farm in its "out" twin and no "in"
 * record has taken yet, with the pigs it names where the answer lists pigs, and no longer lists the
 * "in" records that took one in (incoming); a query answering a class of figures (beans with
 * needShow) with no records of its own counts each figure's collection (else those whose last part
 * ends in it: death, deathculls/cowdeath, but sale not salepigdeath; first the records a seed alias names for the report's path and the figure, a view's
 * fields picking them and giving the figure the values it holds: dailystatistic/pig/death, eventType; or none: the day's nanny sows,
 * dailystatistic/pig/eventnannypig: nurse) for the request's farm and day
 * (figures): its head the records' quantities, else the field a seed synonym reads as quantity (a weaning's startes; a pig each
 * where they hold none), its weight theirs summed (weight, else the total they hold under another name: litterWeight,
 * fosterWeight, not an average), a litter a record, live
 * piglets its piglet numbers but the dead kinds, a kind's head (reservedPigHeadCount) those whose pig is of it, or whose batch is
 * of its first word (nursery_batch: nurseryPigPigHeadCount), an ordinal kind's (firstInseminationPigHeadCount) those that are
 * that one of their pig's in their collection in her parity (since her farrowing before it: parity), a count also the
 * records' numbers holding all its words (usedSemenCount: semenUseQuantity), a used amount nothing gives (usedMaterialCount) what
 * their items really took (realQuantity) summed, a one-word count nothing gives (inseminationCount) how many records;
 * list items are read from a record's own list (a detail's pigs from the ids it lists, with the item's values, else those its own fields select;
 * a binding's tags one row each: members naming a pig by id, each giving a text the item, listing nothing itself, declares and the
 * record lacks: electronicEarnock) or grouped and counted as Shapes says
 * (a group keys a field its records hold under its synonym, pigStatus: currentStatus, and keeps the names they share; a kind it counts,
 * sowCount, is also named by a member of the kind's seed group, sow: female); a batch's calendar of days' states (dateStr, status),
 * from the first of last month to today, marks normal the days its records in the path's sibling collections cover (feeding/salepig/*),
 * need after the first of them (every day where none covers one), not_need before it (calendar); a record's pig is that of its animalId, else pigId, else pigletId; a list of days' figures
 * (a date and a number), plain or a field, lists each day of the request's list (immuneDateList) with its records' sum (their number
 * where they lack it), led by a dateless row of those dated before its first day (overdue); that list picks no records (days).
 * A day's sums (a class of numbers with xxxSum fields no record holds: matdatasum, its seed alias reading mat) count the day's
 * records' pigs (matAllSum), those of a kind written short (matPrdSum: a type beginning p..r..d, producted_sow) and sum their other
 * numbers (Shapes.sums); a path's date (matDate 2026-12-16) names the day of a record's date and time. So does a class of numbers
 * asked for a path's day (farrdatasum/{farmId}/{farrDate}, its seed alias reading farr; weandatasum: wean), where a figure no
 * record holds is a litter's piglets (totalPiglets, livePiglets) as a parity's, a total (totalLitterWeight) the rest of its name
 * summed (litterWeight), a count of several words (starteQuantityCount) the numbers its first word names (startes), of the weight
 * or not as it is, a one-word count (farrCount, sowCount) how many records.
 * Filters (fit): a request name means the record's field of that name in any case, or without a
 * plural, List, String or fuzzy mark (pigtypeList: pigType, houseIDs: houseId), else the field a seed synonym qualified by the
 * request's class names (QueryPenReq.penRfidNo: rfidNo; a record holding neither doesn't fit); a bound
 * (ageDayBegin, weanEndDate, createTimeBegin) limits the field it names (an ageDay a record holding a birth date, bthDate, lacks:
 * its days from that date to today in the farms' zone; answered so too, an event's xxxAgeDay to its xxxDate, and a row no pig of
 * which gives one that of the record an id of it names, a batch row's batch's birthDate, the batch its own uid names too: ages); a list of objects picks
 * the records that fit one of them or refer to its id or name; ear numbers, names and fuzzy
 * fields match in part, a code matches whole where some record (of any collection) has it whole, else in part, a flag
 * asked as neither 0 nor 1 (unqualifiedFlag 2) either; a list of codes of a dictionary a pig holds none of (handoverSecTypeList:
 * preg_check_negative...) picks the pigs a record of another collection names with one of them (a pregnancy check); a
 * group code matches its members (a status, or a status group, asked for as status, pigStatus farrowed_sow: a pig's
 * currentStatus); a place it goes in a record lacks (inHouseIdList, inUnitIdList) is the one it moves to (toHouseId, toUnitId); a
 * place a record lacks (houseId, unitIds) where the pigs its stored request (pigletEarnockQueryReq) selects are; a
 * list sent as one comma-joined text matches any of its members; a body that is a list of plain values (job ids) picks
 * the records holding one of them as an id at any depth (detailList[].jobId), in its order (picked).
 * Dates sent in Gson's default text are read as the farms' text.
 * A death or cull (deathculls/*, culls/batch) takes its pigs out of "pigs" (into "pigs/out"): those it or its items name, or its
 * list of ids (inCludeAnimalIdList), or, naming no pig nor head but a batch, place or pig type (a rules query's cull), the pigs
 * its own fields select but those it excludes (excludeAnimalIdList), which it then lists (animalIdList); it or a transfer out
 * takes its head off its batch, a death's naming a pig by her ear number (a sow's suckling piglets) also off her litter,
 * litterSize (leave);
 * a scrap takes its quantity off the stock of the records sharing its code (scrap);
 * a generate call answering an ear number gives the next after the farm's highest.
 * A multipart POST (an upload) stores one record per file part (uid, realName, address where the
 * stand-in serves the file under files/, pHash) and answers them in the declared shape, with no count of what a photo
 * shows (withAiHandle's aiPigCount: a model's work, which no served package does) (uploads).
 * A stored transfer moves the pigs it names (in its items at any depth) to its toHouseId/toUnitId/
 * toBatchId and the item's toPenId (each of its names of the place: houseName, houseNameString), a house's farm with the house, and a herd transfer (originBatchId,
 * targetBatchId, else within the origin) moves its head between the batches' rows of the "...herds"
 * collections (a row made for a house the batch had none in of that house's farm), and the pigHerds other rows hold for the
 * batch (transfers); a batch taking head (a transfer, a take-in) with no
 * birth date takes that of the batch the head came from (born); one to a place (a farm, house, unit, batch or pen: toFarmId,
 * toHouseId...) naming no pig but the query that listed
 * them (an age bound, beginAgeDay, with batchID, houseIDs, pigtype) names, as the ear-tag way does (addNewAnimalIds), and moves the
 * pigs its own fields select but those it excludes (excludeAnimalIds: ids that name no pig it moves, counts or lists) (queried). A new record of a path naming its kind (createAndGetReserveBatch) takes that type (reserve_batch) and
 * a code after the last of its type (kind). A take-in (a record of the "in" twin of an "out" collection) is of the farm the record it takes
 * in was sent to (keeping it as its toFarmId) and puts what each item names by its batchId there: its pigs, else the head it counts onto the batch's herd
 * rows and the batch (arrive). A new record of a collection whose records hold its code (batch:
 * batchCode) or a document number (CFJ20251201001) gets the next free one after the last, and a status
 * its records hold as a dictionary's code (issued) that dictionary's first (to_issued); a record naming another's own id
 * (outPlanId) moves that one's status of the stage it fills to its dictionary's second (a document it continues: one with
 * stage statuses, meetingReviewStatus, is finished when none is empty or its dictionary's first: its last record's finishDate is
 * the day it was made, and a finishDate bound picks no record unfinished (finished)), also one it lacks named for the
 * stage's id and coded by a dictionary (a take-in's transferId: the sent transfer's transferStatus, finish), and its own empty status
 * of the stage it moved (a meeting's meetingStatus of meetingReviewStatus) takes the code it moved it to (submitted); one with a new value
 * for its pig (newEarnock) keeps the old (oldEarnock) and gives the pig the new (renamed); a registration of a pig type
 * (piglet/register) adds the new pigs its items list to the herd, of that type, in its record's place and batch (registered); a
 * record of a path naming a kind of pig (piglet/reserve) moving pigs into a batch makes them that kind: the type and status of the
 * herd's pigs of a type beginning with it and of their sex (reserved_sow, reserved_boar) (kinded). A stored mating ("mat")
 * makes its sow mated_sow, a farrowing ("farr") farrowed_sow (a new one raising her parity, fpar), a weaning (of a sow or a batch's) nonpregnant_sow, a pregnancy check the status
 * its result means (gestationResult preg_check_positive: pregnant_sow, her days still from her mating; a failed one, returned estrus,
 * negative, abortion or empty: nonpregnant_sow), under each status field
 * holding the old status (status; her type stays), a farrowing her live piglets as her litter (litterSize: its piglet numbers, the
 * deformed, abnormalitys, too, but the dead kinds; a farrowing lacking livePiglets or totalPiglets answers them so: a litter's
 * pigletCount), a new record of the piglets a sow suckles from now on (a nanny sow's beltNumber) weans her own and makes them her
 * litter (nursed), a new weighing of a batch (of a ...weigh... collection: items of weight and quantity) makes its mean the batch's current one (curAvgWeight)
 * wherever a record of that batch holds one (weighed), and a new record handing head from one
 * pig to another (a fostering: animalId to toAnimalId) moves it between their litters (handed). Answers are typed by Shapes: a total
 * it lacks (sumStartes, unitStartes) what its lists' items hold summed, a number of a kind (sumSowNum) how many of them name it,
 * a batch row's stock of one pig type (pigletHerds) how many pigs of that type (piglet) its batch holds (typed herd),
 * list items of nothing but values the records share (a batch's code and id: nurse/tobatch over the suckling sows; but a flag the
 * app sets, pigSelect; a field read under the item class's own synonym too, pigTypeCode: pigType) each once, texts in a list under a String field are joined with ",",
 * a date text under a long field is sent as epoch milliseconds, an isXxx flag a record lacks
 * as false ("0"), texts held as ids (reasonList) their names, a name of a comma-joined text of ids or codes (estrusReasonName) each one's joined, a code's text (pigTypeStr, statusString) its dictionary item's name, else
 * the name it holds beside it (statusDesc), an ids-to-names map (unitIdToNameMap) it lacks as its own unitId and unitName (a comma-joined
 * list of ids, unitId "un-10,", each id with the name of the record it names), a list (unitQtyList) the
 * records of the collection it names (pighouse/pigunit) referring to the record (houseId), a list of objects (sourceBatchList) the
 * records its items name by the id of its last word (batchId), a count (levelAQuantity) nothing else gives its items' summed, an
 * average (avgWeight) its total (weight) over its head (a detail, GET .../{uid}, answers the
 * record itself where one of its class's lists is such records: deviceInfoItemList, devices by mainId), a list of objects naming
 * an xxxId one item per id of its xxxIdList (detailItemList: vaccineTypeIdList, with mainId its uid), a pig list (details) the
 * pigs its stored request (selectionReq) selects, other
 * fields it lacks joined from what it holds (names from ids, of no ids "" where it names the place they are in (a whole
 * house's unitName: houseId, no unitIds; its houseUnitName the house's) (none), its own uid as the id of what it is: a batch's batchId, its date, else
 * the day it was made, a quantity its items' summed numbers (but of items naming pigs each with a quantity, a batch weaning's
 * sows, how many, their quantities summed under the field a seed synonym reads as quantity: startes), the fields of the document it continues: a take-in's crossId, its
 * pig's fields, a prefixed id's too: toFpar, its items' where each gives the same, else their texts joined (pigStatusName); the field of what a compound id names, or of one referring to it: pigPenRfidNo,
 * pigPenId's rfidNo, else its pen tag's penRfidNo; that of the record its first word's id names: batchType, its batchId's; a target it keeps (toBatchCode, keepBatch) its own; an xxxTimes its pig's records so far in her parity: semenTimes, else 0 in a made record a path
 * updates it in (updateInjectedTimes), a canAddXxx whether it holds no xxx yet (canAddMotility), a total of times (realTotalTimes) its
 * lists' items' times of what it is about (injectDate: injectedTimes); a made Date its createTime; a type (transferTypeDesc) the first
 * code of its dictionary whose last word the record moves between two values, or its name: transfer_batch where origin and
 * target batch differ, else transfer_house where the houses do (kind)); a date
 * text submitted under a field its collection holds as a number is stored as epoch milliseconds.
 * Methods sharing a path are one call: where one of them queries, all do, and it answers in the type of the one whose request
 * type names most of the request's fields (semenscrap/list: the history's, whose request names createMan), and in all the types of
 * those naming as many (pullMsg's to-do messages: a 160-day weighing's batchHerds beside a transfer's pigNum) (shared). A view's field named empty
 * (pigs?electronicEarnock=) picks the records lacking it; a seed value "@view" (several joined by " @")
 * is, for the asked farm, what that view selects (its fields filtering as a request's do: a bound daysBegin=21), or under a count
 * field how many (to-dos of each kind: to mate, farrow, wean; warnings), and one ending in ":field" that field of its records
 * summed (a cough overview's microphoneTotal, @cough:quantity: the farm's box bindings' microphones); listed, a record holding a
 * list of objects gives a row per item with its own values (deviceUnitList, @cough: each binding's units with its bindingNo), and
 * of a record's several lists its items are read from the one whose items hold most of their fields (not the overview's houses) (views).
 * A binding gives the pig (or pen) it names the values it binds, an unbinding takes them off (bind); a request flag hadXxx true
 * picks the records holding an xxx... value (had); a row of a ready/unbound/wait list
 * leaves once another collection's record holds an id of its own or an item of its values (a list of jobs: an immune job's
 * number id, jobId 501, under an id's name, planId, of the record executing it), a pending row (or a to-do
 * message) once a record of its sibling collection (of the one its msgType names) names what it waits for
 * (reserveweigh160/pending, RESERVE_WEIGH_160: reserveweigh160 of its batchId) (done), and while a record of another collection
 * of its job for its farm holds an end date not yet past (reserveweigh160/declaration: a deferral to endDate) (deferred); a
 * per-batch summary (weakbatch) sums its batch's records' count, its rate (weakRate) that over its herd (summed); a row's days without
 * an xxx (unFeedingDays, noInventoryDay, notFilledDays) count from the last record of its batch naming xxx (feeding, inventory, else
 * the summed one), its hasXxxRecord whether there is one (since). A submit's object xxxReq of a kind a path stores
 * (deviceReq: free/inject/device) is stored there too, with the submit's uid as mainId, and the submit holds its uid as
 * xxxId (nested); an updateXxx path's record with no id of its own sets xxx on the record its ...Id names (updated); a
 * submit of a part of another collection's records (semen/spermmotility) naming one by its uid adds to it (joins).
 * An event's age (deathAgeDay) naming piglets by no pig of theirs (a suckling death) is the days since their birth it holds
 * (childBirthDay) (aged).
 * Readings (Shapes): a seed format "name" (MatResultEntity$MatListItem.pigType) answers a code the bean prints as
 * its dictionary name (sex: 母); an xxxInteger (xxxBigDecimal) its xxx; a pig's age it lacks from its birth date; a name of an empty code ""
 * (secondary reason) and a user's id name (fillUserIdName) its maker's; a period's begin (beginFeedDate) the day after the
 * last date of its place (the lastDate of a "last<word>" record of its house, or its earlier records' ends); a rate (weakRate)
 * its xxxQuantity over its herd in percent; an average (avgWeight) its items' total over their quantities; names with
 * quantities (materielQuantityNames) its items' names, numbers and units joined; texts it lacks (earnocks) its items' singular
 * values, an ids-to-names map its items' (houseId); a list it holds under its class's synonym (detailItemList: detailList) or
 * as an xxxIds text; a code it lacks beside a qualified id of its pig (weanBatchCode of weanBatchId); a summary's other
 * figures the sums (averages for avg...) of what its rows give; a countType groups by the item's fields of that name only
 * (the commodity-pig inventory: pigType); a gain (avgWeightGain) its xxx (avgWeight) less that of its batch's last record before it in its collection
 * (the commodity-pig growth report, a seed alias of the weighings: pigeventweigh/batchbindweight); items of age weeks (weeks, minAgeDay,
 * maxAgeDay) one per week of the batch's age holding records, its age days and dates, the batch's head (realPigherds) and the
 * week's records' figures summed (realWeakQuantity: weakQuantity) or least (minWeight) (the commodity-pig weak report, a seed alias of the
 * weighings and weak records: managementsickweak/weak) (weeks). Filters: an xxxNotEmpty true picks the
 * records holding xxx (as hadXxx; in any case, true as text: a view's); readings asked at a coarser granularity (day) than the table's (hour) are averaged per day
 * (granular); an "@view" sum (day7NoFeedbackSum) counts.
 * A collection holding no records asked for events (items declaring eventXxx) by a pig's id in the path (pigeventstree/{pigDocId})
 * answers the records naming that pig of the collections an event function of the menus is coded for (mat: event_mat), each with
 * that code, the function's name, its only date, the pig's age that day, the parity she had at it (her fpar less the farrowings
 * after it, as her parities count it) and no message, in date order; a path naming such kinds (healthimmunecure: immune, cure)
 * only those (events).
 * A pig asked by her id for items of parities (pigdoc/card/{pigDocId}: items declaring parDate) answers her farrowings (parDate
 * their date), each with the matings since the one before (how many, their inseminations one each: inseminationFrequency, first and
 * last date, the last one's boar) and the weaning after it (else ""),
 * its piglets all its piglet numbers, live ones but the dead kinds, its days from the last mating, from the farrowing before and
 * to the weaning (none before one), its fpar counted back from hers, naming no pig (not her ear number, not her age); an object of averages (avgResult: avgTotalPigletsBigDecimal) the
 * means of the items giving the figure (totalPiglets); and the date of her last event of each kind (lastMatDate); a day count it
 * declares that a farm setting of its name gives (expectedBirthDateDays), with or without a mating, and its date (expectedBirthDate)
 * that many days after her last mating, "" before she has one (parities). A pig asked by her id for day counts (a gilt's or boar's
 * card: reservedSowFirstRuttingDays) that a farm setting of their name (or its words joined by _: reserved_sow_first_rutting_days)
 * gives answers each, an age, and its date (a text named for it: reservedSowFirstRuttingDaysDateString) that many days after her
 * birth date (aged card).
 * A submit the stand-in stored was processed at once: operationStatus success, succeedCount all it moves, failCount 0, a
 * status it lacks that a dictionary is coded for (confirmStatus: confirm_status) that dictionary's first (processed).
 * Readings: a field a record lacks that a part it holds has (a gestation's bultrasoundDetailReq:
 * recommendedResults, possibility) is answered as that part's (part); a count path naming a field (pigdoc/view/pigtypecount:
 * pigType) groups its items by that field only, as a request's countType does (path-count); a query by a pig's id (animalId) that
 * a row holding no id lacks picks the rows agreeing with that pig on the fields both hold (a litter's generation row by its sow's
 * breedName) (kin); a total a record lacks (totalRealQuantity) is what its list items hold of the rest of its name (realQuantity)
 * summed (totals); a numbered code the bean reads as text (ImmuneListItem.useType 2) is the text in that place of its seed format
 * (追加|标准: 标准) (formats); texts a bean reads as a list of strings that the record holds as objects (batchLeaders) answer each
 * object's name (its xxxName: batchLeaderName) (names); a transfer naming a place by its code alone (a new batch: toBatchCode, no
 * toBatchId) moves its pigs to the record of that code (coded); a createAndGet call (createAndGetReserveBatch) asked again with
 * the same fields gets the record it made instead of making another (got); a list's count of a kind no item names is all the
 * records, but of a kind of a seed group (boarCount: boar, male) none; a source batch a row lacks (sourceBatchCode) its own
 * batch's (batchCode), where it was selected (source); a compound name joining its parts with And (houseAndUnitName) is read as
 * houseUnitName is: its parts' names joined with "/"; an xxxCode is the code of the record its xxxId names, else that record's
 * only xxxCode (a material's materialCode); an xxxName whose xxxId names no record is the one beside that same id in a record
 * another id of it names (a material's primaryUnitName) (coded names); an average (a record's total over its head, a summary's
 * mean of its rows) is answered to two decimals; a system count a record lacks (quantityReal) is how many of the herd's pigs are
 * in its unit (unitId), a difference (diffNum) that against its quantity, either way (camera); a row's betweenDay is the days
 * from its plan date (planImmuneDate) to today, negative while the date is ahead (plans); a days count a record lacks, named for
 * a date it holds (stockDays: stockDate), is the days from that date to today, and one past a limit (outQualityDays) those less
 * the farm's rule of days for its kind (ruleVal1 of the rule/...days collection whose name begins most as the record's
 * collection's: rule/semenscrapdays for semenstock) (days); a field named for what the record's xxxId names (batchAge,
 * batchHerds: batchId) is that record's field of the rest's name (its ageDay, its herds) (owner); a detail's pig row copies the
 * pig with its item's values over it, a list of bare ids of the same pigs (addNewAnimalIds) leaving the items (animalItems) as
 * the rows, and an item's id of a place or batch other than the pig's (houseId: where she was moved from) drops the pig's names
 * and codes of her present one (houseName), read then from the item's id (detail rows); a page's list of texts beside its list of
 * records (a detail's farmCodeName) is none of its rows' ids; only a page whose lists are all texts lists them (page); a query
 * declared to answer a text (String) says in its msg the names of the dictionary codes its records hold, each once, joined with "," (a sow's
 * abnormal pregnancy checks, gestation/abnormal/sow: 阴性), "" where they hold none (said). A query naming a record's uid is about
 * that one record, as a detail path is (boarAcross/transferIn/Search?uid=); a detail's member listing pigs of its own (a take-in's
 * item, naming a batch or not: its animalList) gives a row per pig with the member's values, and a zero an item holds (a number the app left
 * unset: dayAge 0) leaves the pig's own figure where she gives one, under its name or synonym (detail rows). A call answering a
 * class named a detail (cough/daily/unit: CoughDailyUnitDetail) answers the record itself, as a path naming a detail does (detail);
 * a new record of a collection whose records hold a plain number (a box binding's bindingNo 1) gets the next, as a document number
 * does (kind); a code's name (arrangementTypeName) is first that of the dictionary named for its field (arrangementType:
 * arrangement_type), else any dictionary's entry of that code (names). A number of pigs a record lacks (pigNum), naming a batch or
 * places by ids (batchId, houseIdList, unitIdList), is how many of the herd's pigs they select (a to-do message's pigs still to
 * move) (counted). A field a record lacks is not read from a qualified field of another pig it names (toUnitId, toEventDays beside
 * toAnimalId: the taking sow's), and an id the record shares with its own pig (her batchId) names no document it continues, so a
 * fostering's giving sow's place and days are her pig's (pig fields).
 * A detail holding its class's lists under their seed synonyms (ChangePigListDetailResult.transferOutList: fromAddressList) is the
 * record itself, as one holding them under their own names; an item of one side of a transfer names its place by that side's id
 * (houseName, unitName: outHouseId, inUnitId); and a quantity of a grade (quantityA) is the item's one field of it written short
 * (transferOutQtyA) (sides).
 * An age (ageDay) a record's list items give, each with its head (number, else quantity), is their mean weighted by that head, in
 * whole days (a cross-farm send-out of two batches: its 平均日龄) (weighted).
 * A unit row a herd transfer makes for a unit its batch's row had none of is named by the unit's record wherever the seed holds it
 * (a house's unitList item: 保育2舍1单元) (transfers).
 * A transfer to a place that names its pigs by a list of ids alone (addNewAnimalIds, no item of theirs) keeps an item of each
 * holding where she was (her houseId, unitId, penId, batchId), so its detail reads the place and batch she came from (was).
 * An age a record lacks is that of the document it continues as that gives it (a take-in's 平均日龄: the send-out's head-weighted
 * mean) (continued); a group's records go, of several list fields of the item, in one whose items declare a field they hold (a
 * take-in detail's list, not batchLeaders), and items declaring the name of an id the records hold (houseName: houseId) group them
 * as an id does (grouped).
 * A zero an item holds also leaves a pig's age counted from her birth date where she holds no age field of her own (a take-in's
 * dayAge 0 for a gilt with only a bthDate), and an id of a kind the record's pig holds (her batchId, now or where she was moved
 * from) names no document the record continues, so a sent pig's detail row reads her own age, not her former batch's (detail rows).
 * Due lists, day sums, alarms, queried moves, event kinds, ages, pending steps, batch houses, arrivals:
 * A summary row naming no pig whose count is a view (a to-do's toDoCount: @app/todo/list/needfarr), listed where the answer's
 * items are pigs (declare animalId), lists the pigs its count counts, each with the row's plain values it lacks (eventType) (due).
 * An answer whose one field is an object of numbers (estrusInductionSumItem) asked for a day (estrusInductionDate) holds the sums
 * of that day's records (of that date, else of a date of their own: estrusDate), a quantity of a kind no record holds
 * (batchQuantity, animalQuantity) how many of what its id (batchId, animalId) the records and their items name (sums).
 * Beside a list of days' figures (allDateVolumeTimesList) the records listed are those of the day asked (immuneDate), by their own
 * date or their items' (detailList[].immuneDate), and, no day asked (the overdue row's), those dated before the first listed day
 * (days).
 * A record naming another by its xxxUid (a cough unit's alarmUid) reads from that one the statuses both hold (feedbackStatus,
 * feedbackStatusName): the state of its alarm (alarmed).
 * Numbers a page's request asks for (countResult: needCount) are the sums of its records, as a day's are (sums); what a request
 * asks the answer to hold (needCount) picks no records, nor does a number its class declares primitive (int startes, double
 * starteWeight) left at 0, but a flag, type, status or bound (unset).
 * A record nesting the query that listed its pigs (selectionReq: an age bound) and naming a place beside it (houseId, unitId; no
 * to...Id) moves the pigs that query selects, but those it excludes, to that place (a test's pigs into a house) (queried).
 * A person of a stage's step the record lacks (meetingExamineZqMan) is its maker only for the steps its stage's status has passed:
 * none from the nth of the stage's persons the class declares where that status is its dictionary's nth code (CHECK_PASS_MID, the
 * second: the farm's reviewer, not yet the next) (pending).
 * A date of one kind of event (a word an event function of the menus is coded for: lastMatDateString, mat) is not answered from a
 * date of another kind (lastFarrDate) (kinds).
 * An age in days (ageDay, ageDayInteger, held or not, or one read under its synonym: dayAge) of a record holding a birth date counts
 * from that date, whatever age it holds (ages).
 * A batch row's houses (a list whose items declare uid, name, a xxxQuantity and a list of such units: housetList[houseQuantity,
 * pigUnitExModelList[unitQuantity]]) are where its herd rows hold it (those of the first "...herds" collection holding the batch,
 * by houseId): each the house's uid and name and its head there, with its units there (a row's unitQtyList, else its own unitId)
 * and theirs; places holding none are left out (houses).
 * Head arriving in a house where its batch has no herd row (a take-in onto a batch with none there) makes one in each "...herds"
 * collection, of that house's farm with its unit and head: like the row of the batch it came from, else the batch's own row
 * elsewhere, else the collection's first (arrive).
 * The seeds load as of today: each full date in them (yyyy-MM-dd, with or without a time, or epoch milliseconds under a date or
 * time field: weakDate) moves by the days from their own day (SEED_DAY, 2026-12-16, the day their day counts hold: S1001's 60
 * days from her 2026-10-17 mating) to the farms' today, so a figure seeded beside one (ageDay, days, matDays, childBirthDay)
 * stays true, as does a reading's day held as a time code (timeCode 2026121508, an hour's dayHour: yyyyMMdd, with or without its hour); codes
 * and names (RB2026-09, NB20251115) stay as written (dated).
 * An age read off a record's pig (an event row's pig age) or held under its synonym (a batch's dayAge) counts from the birth date
 * the pig or batch holds, whatever age it holds (ages).
 * A request flag gtXxx true (gtQuantity) keeps the records whose xxx is above 0: the batches holding head (held).
 * A status a record lacks that a dictionary is coded for (injectStatus) is asked as it is answered (a made injection's: the
 * dictionary's first, INJECTING) (asked); a bare date bound (startDate, endDate) of a record holding no date limits the day it was
 * made (made).
 * A generate call answering items of an xxxCode of a collection xxx (salePigBatchItems[].batchCode: batch) makes there a
 * record of the request's values its records hold (batchType, farmId), with the next free code as a new record of it gets, and
 * answers it; a herd transfer naming its target batch by its code alone (targetBatchCode) moves its head to the batch of that code
 * (generated). A request field the record lacks (but a flag, a status, asked as answered, or a date, a day asked being as of then) is matched as the record's
 * answer fills it: a saved mating's earnock its sow's; so is a bound's, a treatment's expendDateStart its only date, cureDate
 * (answered); a bound's word is one of its own (expendDateEnd: End of expendDate, not end of expend). Pigs listed where the answer's items declare an
 * event (a batch's pigs: eventStr, eventDate) each carry their last event: its code, function name and date (last event). An
 * xxxPercent a record lacks (a to-do's toDoPercent) is its xxxCount over its xxxTotal in whole percent (share). A birth date a
 * record lacks (a due row's birthDate) is that of the batch its batchId names (born). A query reading several collections
 * (piglet/parentinfo|farr) lists once a record another listed one names by its uid (a litter row's farrId: its farrowing) (once); an
 * edit sent as a new record naming the one it replaces (a fostering's oldUid) changes that one (store).
 * A delete removes the rows its ids name (their uid, document number: docNo, or mainId: a record and its rows), in each collection an alias names, and
 * of a named record the items its other ids name (detailIds: their uid or pig; a pig its stored request selects, then excluded) alone
 * (deletes). Deleting a record or an item puts back what storing the record changed on its pigs and the other collections' rows,
 * where they still hold it (a farrowing's status, parity and litter; an ear change's number; a batch's head and its herd rows),
 * and the rows it put into or took out of a collection back out or in (a death's pigs back into the herd, a registration's new
 * pigs out of it, a herd row it made) (undone). A delete's or a detail's path naming its collection by another word
 * (deathculls/culls, feeding/delFeedingRange, culls/details, culls/detail/{uid}) reads the collection its records are stored in, by a seed alias
 * (aliases). A call answering a class with no record (a delete's RepeatSaveResult) answers that class, its yes/no flags false
 * (answered class); a permission the farm's settings could withdraw (feedEnableFlagBeforeDate) is given, none of the seed's
 * withdrawing it (typed). A delete's list of objects (lineList[{uid, animalId}]) names them by their ids; ids naming no record of its
 * collection name items of its records (a list item naming one by its uid or pig, an id of a list of pig ids: animalIdList):
 * those go, their pigs' changes put back, and a record with the last of a list (items). A row each a record's member makes (a
 * binding's tag) is named by the id of its pig, so a delete of it takes that member alone (ids). A registered pig holds a code a
 * seed group names (sex sow) as the herd's pigs hold it (female), and the names a herd pig holding a name of its as a code gives of
 * that kind (breedType 长白: breedName, breedTypeName, breedLine) (registered). A plural of names a record lacks (pigTypeNames) is
 * the distinct names of that (pigTypeName) of the pigs its animal ids or items name, naming none those its own fields select (a
 * house's), joined with "," (names). An item of a record's list lacking the id of its
 * record (mainId) answers its uid, a page's row its own, and one lacking its id under the list's name (details: detailUid) its
 * own uid (ids). A new record whose request's class declares a document number (docNo) no record of its collection holds yet
 * gets the day's first (yyyyMMdd001), the next ones numbered after it (numbered). A detail answered as a list
 * (batch/pigletTest/detail/{mainId}) lists as a page does, a list of a type's argument (UnbindListDetailResult&lt;T&gt;) being of
 * that class; a detail's pigs of a record naming none are those its stored request (pigletEarnockQueryReq) selects, a member
 * names its pig by the id a seed synonym of the item's class reads as animalId (animalIdORPigletId), and a member's row holds
 * its record's uid as mainId (flatten).
 * A text answer gives the figure its path's last word of several names (usedTimes/{deviceId}: the usedTimesTmp updateUsedTimes
 * stored), the last record's holding it (asked figure). A part joined to a record by its uid (semen/spermMotilityAdd) carries its
 * maker and time under the fields the record's answers declare for the part and it lacks (spermMotilityOperId, ...OperName,
 * ...OperTime), as a new record carries createMan and createTime, and a delete of the part naming the record (spermMotilityDelete/{uid})
 * takes the part's fields off it (joins). A row made from a record's item holding no id of its own has the record's uid as an id of
 * its detail it lacks (stockDetailId), the one a delete of it names (ids). Ids naming nothing of a delete's collection name records
 * or items of the collections under it (heat: heat/batch, feeding/salepig: feeding/salepig/feeding), a pig a record listing none
 * selects by its own fields (a batch heat of type match) being one of its items, then excluded (under); a delete naming nothing
 * fails, as a server's does (gone); a record's count of its items (quantity, totalQuantity: a number named for a count that held
 * how many it had) reads, after an item's delete, how many are left (counted). An unbinding (a path naming unbind or unlock:
 * electronic/earnocks/unlock) takes the values its items hold (electronicEarnock) off the pig each names, also by the id a seed
 * synonym reads as animalId (animalIdORPigletId), so the tag is free to bind again (bind). The breeding herd's count by house
 * (pigdoc/view/pighouseCount, pigHouseListBoar) takes the pigs its count by type (pigtypecount) takes, those of the breeding kinds
 * (a seed view of the pigs, pigType=zhong_zhu, a seed group), so a selection piglet is in no house's count (views). A query whose
 * class is of nothing but lists, each of which its record holds (cough/trend/health), answers that record (Shapes.query).
 * A report of a step (a String submit of a collection no other path reads: free/inject/device/done) moves on the statuses
 * of the records it continues, a status of a stage it fills that a made record lacks taken as it is answered (the injector's
 * injectStatus, INJECTING), and answers whether they are then finished, at their dictionary's last code: "true", else "false" (report);
 * a row lacking an id named for the collection it is read from, its first word ending that name (cureId: salespig/cure, careId:
 * salespig/healthcare), the rest naming nothing, its main record or a stage it holds a status of (transferMainId, transferConfirmId:
 * pig/transfer with its confirmStatus), has its own uid there, the one its delete names (pig/confirm/transfer/{uid}, a seed alias
 * reading pig/transfer) (ids). A seed alias for what a query's path reads names that path (weanbatch/weanbatchdetaillist: a batch
 * weaning's sows, the pigs), so a delete naming the same collection (weanBatch/delWeanBatchById: weanbatch/weanbatch) reads the one
 * its records are stored in (weanbatch/weanbath) (aliases). An updateXxx naming by its uid a record its own collection lacks
 * (deathculls/updateReason) changes that record where it is stored, the fields it holds of what its path names (Reason) under the
 * names sent (cullsReason: cullReason, a word's plural dropped, else the one field ending so: deatchCullReason); naming none, it
 * fails, as a delete does (updated). A record nesting the query that listed its pigs
 * (selectionReq) lists the pigs it took when filed (animalIdList), so its count and detail keep them after it moved them out of that
 * query's reach (queried). A record's delete gives a running figure it took an amount it holds from (a scrap's quantity off a stock)
 * that amount back, whatever later records made of it (6 -> 4 -> 3, the 2 back: 5) (undone). A pig search of searchType all
 * also finds the pigs that left the herd (种猪死亡 / 种猪淘汰 编辑) (all). A count field that its class's seed synonym reads off what the
 * records' xxxId names (ToDoList.quantity: batchHerds) counts no records but is that figure: a due row reads its batch's head as it
 * stands and, by dayAge: batchAge, its age from the batch's birth date (owner).
 * A request's xxxUid its collection's records lack, xxx a kind of what it reads, naming a record of another collection
 * xxx names (weanBatchUid of wean: weanbatch/weanbath), is about that record, as a query naming its uid is: its items are the rows (a batch weaning's detail, its
 * sows) (owned); a type of its pigs a record lacks (pigType) is theirs, as a plural of their names is (a by-ear cull's row) (types);
 * a to-do row naming a batch (app/todo/list/batchtransfer) leaves once the batch's herd rows hold no head in its house (houseId),
 * the place it is due to leave, one moved there in part staying (left); a query asking to consume (consume true: msg/app/appPullMsg)
 * hands each record out once to the user asking, the one of the last login (consumed); a new record flagged qualified of a
 * collection with a stock twin (semen: semenstock) adds what it counts (its quantity: diluteCount) to that stock's row of its code
 * (read by a seed synonym: semenBatchCode, its bag's semenBrandBatchCode) and pig, else to a new row of the fields the stock's rows
 * hold as the record answers them, which a scrap then lowers (stocked).
 * A request's value a record lacks but bounds (matDays 60: matDaysBegin 36, matDaysEnd 84) picks it only within them, ends
 * held, as a request's bounds pick a record's value (banded); a number (Float, Double) asked of records holding a standard for a
 * request's value (standardBackFatValue: backFatValue), which picks none of them, answers of the row that fits (standard - asked) x
 * its figure per unit of what the path's last word names (feedAmount: feedAmountPerMm; (19 - 12) x 0.1: 0.7), half-up to one
 * decimal, and none where no row fits (standard).
 * A stored mating gives each sow it names her mating days (matDays) as it gives her days, from its date (0 today); an
 * event leaving her not mated (a farrowing, a weaning, a negative, returned-estrus, abortion or empty check) removes them, a
 * positive check keeps them, and a deleted one puts them back as it does her status (mated).
 * A to-do list of stock (records holding an xxxStock) a farm's rule of days limits (app/todo/semen/scrap, overdue: semen
 * stock, its shelf life) lists those that reached it, their outQualityDays 0 or more (due); a quantity a record lacks that records of a ...stock collection
 * referring to it hold (a boar picker's row: his semen batches' currentStock) is their stock summed (stocked).
 * A record's delete gives a row's nested entries (a herd row's units, unitQtyList: their head) the amount it took back
 * as it does the row's own figures, whatever moved since (118 -> 113 -> 106, its 5 back: 111) (undone). A stored farrowing gives
 * each sow it names her nursing days (childBirthDay) from its date (0 today), as a mating gives her matDays; an event leaving her not
 * nursing (a weaning, a mating) removes them, and a deleted one puts them back as it does her status (nursing). A sent record whose
 * pigs (listed where the answer's items list pigs: a take-in's detail) are of several types or statuses (空怀 and 妊娠 sows) lists a
 * row for each, holding those pigs, their count and codes (pigTypeCode, pigStatusCode...) (kinds).
 * A stored farrowing also gives each sow it names her litter's wean batch as the seeded nursing sows hold one, an id
 * naming no record (weanBatchId) and the code after the last the herd's sows hold (weanBatchCode WB2025-14: WB2025-15), and her
 * litter under the field the pickers read (farrQuantity); an event leaving her not nursing takes the batch away as it does her
 * nursing days, and a deleted one puts it back (nursing). A count read from a record's items that each hold their own pigs, each
 * giving how many it holds (a take-in's parts of 1 and 1), is their sum, not the value they share (counted). A record naming a
 * house and no unit takes its head from the batch's row's unit entries there in turn, as much as each holds, or gives it to the
 * first, so the units add up to the row (a death of 4 on 保育2舍: its 保育2舍1单元 40 -> 36); its delete gives it back so (units).
 * A record reads a sow's nursing days (a registration's sowChildBirthDays: childBirthDay) as of its own date, its latest
 * (registerDate, not the litter's birthDate), from her farrowing on or before it, whatever she did since (a weaning) (nursing).
 * A new record naming its pig's litter's wean batch by an id naming no record, as she holds it (a piglet death's weanBatchId),
 * keeps the code beside it then (weanBatchCode), so her weaning since leaves its 批次号 as it was (kept).
 * A nursing sow's row gives her litter's head as it stands also under the field its pickers read (pigHerds): as
 * seeded, farrowed (its live piglets), less its deaths, fostered out and in, a nanny's beltNumber; an event leaving her not
 * nursing (a weaning) takes it away, and a deleted one puts it back (litter).
 * A record reads a sow's days (eventDays: days) as her nursing days as of its own date where she was nursing when it was made,
 * her last farrowing, weaning or mating before it being a farrowing (a fostering's 哺乳10天 after her weaning) (nursing).
 * A stored farrowing gives each sow it names its date (farrDate) and her litter's batch code (farrBatchCode: her weanBatchCode), as
 * seeded nursing sows hold them, which a weaning leaves and a deleted one takes back (nursing).
 * An edit of a stored record first undoes what it did, then does what it now says, as a new one does (a death of 3
 * edited to 5: 40 -> 37 -> 35, its delete 40; a semen's 7 doses edited to 5: its stock 5) (edit); an edit naming its record by
 * an id of its detail the list answered and the records lack (stockDetailId: its uid) changes that record, one of its list's
 * rows the member sharing most of its values (a scrap of 2 edited to 3: one scrap, stock 6 -> 3), also where it names the record's
 * uid beside that id (AlterSemenScrapActivity: 6 edited to 4, stock 0 -> 2) (edited).
 * An edit naming its record by an id named for its collection (crossId of cross/in: the take-in's uid, as its history answers
 * it) changes that record, the items its list names (by their uid, else the record's own, an item holding none) in place (the take-in's
 * A/B 编辑 20 / 10 -> 25 / 5: one take-in) (edited).
 * A request's id the rows lack naming a record of another collection (batchId b-23 of a batch's leader candidates) picks the
 * rows agreeing with that record on the ids both hold (its farmId f-02) (kin).
 * A record nesting the query that listed its pigs (sowSearchReq) takes the pigs that query lists, its path's alias's view too
 * (gestation/postive/ear: the pregnant sows), but those the record excludes (listed).
 * A person a record lacks (issueMan) is no one where its status stands before the code of its dictionary that person's word does
 * (prescriptionStatus to_issued, before issued): never done (Shapes.joined); the seed's synonym names a detail's list of files
 * (PrescriptionDetailResult.attachesList: attachmentList, as a prescription stores them).
 * A quantity with its unit a record lacks (primaryUnitQuantityName) is its xxxQuantity then its xxx's name (primaryUnitName),
 * its own or that of a record an id of it names (the material its materielId names: 3.5克) (Shapes.joined).
 * A record's count of the pigs it lists counts items naming a pig by any of its ids (animalId, pigId, pigletId) (Shapes.naming).
 * A transfer to a place naming no pig but the query that listed them takes the pigs of the kind its path's first
 * word names (piglet/reserve: pigType piglet), as that query lists them (the seed's view multiplepiglet: pigs?pigType=piglet,
 * 选育猪转后备: the unit's selection pigs, not its sows) (queried).
 * The batch pickers of 批量查情 and 批量淘汰 (culls/batchInfos) read the pigs (a seed alias): the farm's batches holding pigs of the
 * type and place asked whose code holds the one typed, a row each of the values their pigs share, its quantity how many (SB20:
 * SB2023-01; a wrong code none).
 * A pig's row answers, lacking them, its uid as the xxxUid of what it is (pigUid: it holds pigNo and pigType) and as its result's
 * type (resultType) her kind, her pigType's last word (sow, piglet), as 选育猪登记's history search reads them (Shapes.joined).
 * A care's pigs asked by its uid (healthCare/pigHealth, a seed alias of healthcare) are those it names, else those its place
 * fields select (its lists of other things, its drugs, and its quantity, how many they are, aside: 分娩舍's 4 with S3003, whose
 * weanBatchPigletCount 0 reads as her quantity) less those its excludeXxx items name (种猪保健's 继续) (Shapes.flatten).
 * The pig search of 添加猪只 (multiplePig/searchForAppend) reads the pigs as multiplePig does (a seed alias).
 * The daily report's breeding-pig cure figure (dailystatistic/pig/cure, a seed view of cure) carries its eventType event_cure
 * and eventDescString 诊疗, as its feeding figure does, so its row shows and opens TreatBoarActivity.
 * The work-order page offers each order, beside its button calling the bridge's showAppPage, a link to its own page
 * (workorder/wo-01, listing that one) calling the bridge's openUrl (InfoOutMore2Activity) (workOrderPage).
 * A record moving on a document's stages whose items name the stage they are of (uploadBigType scene_check: check) moves that
 * stage only, the other (a meeting never held) staying as it stands (staged).
 * A date text a record lacks named for its making (createDateStr of a take-in's detail items) is the time it was made, its
 * createTime, whatever dates it holds, so the take-in's A/B detail offers 编辑 for a take-in made today (Shapes.joined).
 * A query of an empty collection whose path names a figure (deathculls/batchWeight: weight) that records under its
 * parent hold lists, a row per batch (batchId, batchCode, batchType, ageDay that day), those records of the farm and day asked
 * (deathDate) holding none of it, of the batch types asked (batchTypeList), their head summed (quantity, resultCount); a request
 * holding a total of it (batchTotalWeight) and items, answering items of xxxAvgWeight (scalageCalculate), shares the total among
 * them by head x age (an older batch's head weighs more), the last taking what the rounded others leave, with its mean; a submit
 * holding such a total (deathScalage) is kept and gives each item's batch's unweighed records of its day its weight, shared by
 * their head, with their mean (avgWeight) and the item's lists they lack (its photos), so they leave that list (scaled).
 * An event's to-do count or list asked of a collection holding none (app/todo/count/mat, app/todo/list/mat) is the
 * farm's sows': first tasks for those its need view awaits (app/todo/list/needmat: sowFirstDays, most days first, sowFirstEars by
 * ear), repeat tasks for those in a heat, the status its records give (mated_sow) with its records since her last other event,
 * listed by how many it holds (one: repeatedSow2s, to three), each with the heat's days and its boars (msireBoars: ear, doses,
 * remarks, times); counted 复配 then 首配, the day's task (toDoCount) those due and those done today, done (processed) those whose
 * record of today is the first of her heat or not; a check of a sow's heat answering sameBoar (gestation/abnormal/more) gives its
 * first record's boar and whether the one asked is it (heats).
 * A record's shots its devices reported (hdRealTotalTimes), lacking them, are the injectedTimes of the records just under its
 * collection naming it by mainId (free/inject/device), summed; its items holding a volume give theoryTotalUse (number x
 * volumeTimes x volume), totalUse (the shots x volume) and lossUnit (volumeUnit) (used).
 * A row's name of a unit it holds a figure in (primaryUnitName beside primaryUnitQuantity) is that of the record an id of it names
 * (the material its materielId names: 克), and a quantity it lacks of that unit (primaryQuantity) its figure in it (Shapes.joined).
 * A source list (sourceBatchList) of a record continuing a document it names by an id of that document's collection (a
 * take-in's crossId: its cross/out send-out) lists the records that document's items name, the batches sent (Shapes.namedBy).
 * A detail's pigs read from a list of ids name them by any kind of pig id (a send-out's pigletIdList, as animalIds); a
 * record counting the pigs of a kind the answer's item names by id (pigletQuantity: pigletId) lists only those its ids name, none
 * where it names none (Shapes.flatten: counted); its pig rows are those holding the ids the request names that the record lacks
 * (cross/piglets/infos of a send-out's batch row: batchId, houseId, unitId) (Shapes.query: rowed); a query's uid naming no record
 * of its collection but one of another that continues one of it by an xxxId (a take-in's crossId) is about that one, so a take-in's
 * piglets are its send-out's (continued). A backlog row's head (quantity) is its items' numbers before a list of ids it holds
 * (a send-out's pigletIdList: 20, not 1) (heads), and a total of a kind a record lacks (pigletTotalQuantity) its own count of that
 * kind (pigletQuantity), else its items' summed (sowTotalQuantity: sowQuantity) (Shapes: totalled).
 * A seed value naming a file at the stand-in (files/<path>.wav: a cough box's recording, cough/video/ossUrls' url) reads as
 * its address there (url() + files/<path>), where the stand-in serves a placeholder of its kind, half a second of silence (served).
 * A nursing sow's row's stock of one pig type (pigletHerds) counts the pigs of that type of her litter's batch (weanBatchId), not of
 * her own (the fostering's 寄出母猪: 其中选育猪数量) (Shapes.joined: typed herd). An ear number a record lacks is its own pig's (animalId) before
 * its list items' (a fostering holding a pigletList: its sow's) (Shapes.joined: own pig).
 * A record naming its own pig (animalId: Shapes.pigOf) whose list's items name other pigs (a fostering's pigletList) lists as one row,
 * not a row per pig as a binding's tags (Shapes.rowPerPig), and any field it lacks that its pig holds is hers before its items'
 * (fpar, batchId: the sow's) (Shapes.joined: own pig); its uid then names it, so pigletdoc/detailpagelist lists its items' pigs.
 * A list of a record's files (items of a saveAddress) it lacks is none, empty (a piglet death not yet weighed, stored
 * without photos: pigAttachmentsReqs []) (Shapes.typed: files).
 * A day's head figure (matAllSum, matPrdSum) counts the pigs its records name, each once, a times figure (semenTimes)
 * the records (a sow first- and second-mated today, 1 head, 输精次数 2) (Shapes.sums).
 * An edit's list items naming no uid name none of its stored items: the list sent replaces the stored one (种猪保健's repeat
 * care, 重复 -> 继续: its drugs and doses as sent) (edited).
 * A nursing sow's row's count of one pig type (weanBatchPigletCount), and a batch row's (pigletCount), lacking it, is
 * the pigs of that type its litter's batch (weanBatchId), else its batch, holds, as pigletHerds is (the piglet death's 其中选育猪数量: S1007's
 * P3002) (Shapes.joined: typed herd); a death's item naming its pig by pigletId (pigletList) takes that pig out as by animalId (leave).
 * A fostering moves the piglets its list names (pigletList) into the taking sow's wean batch (weanBatchId, weanBatchCode),
 * its delete moving them back (S1007 -> S3002 with P3002: S3002 选育猪存栏1, S1007 none) (handed).
 * A send-out's selection piglets (pigletIdList) leave its farm's herd (into "pigs/out"), and its take-in puts them back
 * where it takes the head in (the item's houseId, unitId, batchId; the house's farm), a delete giving them back (P3001
 * on 二号育肥场, no longer offered on farm 1) (leave, arrive).
 * A pig list a record lacks (pigletEarnocks) is the pigs its list's items name (a death's pigletList of selection piglets,
 * by pigletId), each with the item's values (S1007's piglet death lists P3002, 仔猪信息 opens her; a batch death with P3001 too)
 * (Shapes.typed: listed); only items naming their pigs by the id of the list name's first word (piglet: pigletId) count, so a
 * binding's reply lists no repeatEarnockList (the bulk binding's 绑定成功).
 * A list a record counts apart (pigletList beside pigletQuantity: a death's selection piglets among its head) names pigs
 * not its own, which lend it no field; a record naming its pig only through its list's single item still reads hers (a batch
 * death of PB2025-10 with P3001 names no sow) (Shapes.joined: apart).
 * A fostering's piglets (pigletList) going into the taking sow's wean batch take her place too: her house, unit and pen,
 * each with her names of it (houseName, penName), none of it she lacks; its delete puts them back (S1007 -> S1003 with P3002:
 * P3002 reads 分娩舍 分娩1单元, also after S1003's 断奶) (handed: placed).
 * A code shown as its name (the seed's formats: a send-out's reason) names a dictionary item by its code or its uid (a send-out's
 * piglet_move_plan_reason-3 reads 计划调整) (Shapes.codeName); a days-past-limit figure (outQualityDays) counts from the record's
 * stock or production date before its other dates (a scrap of SB-B2001-01 stocked 10 days with 7 of shelf life reads 3) (Shapes).
 * A request name joining two fields by Or the records lack (materialNameOrCode: materialName, materialCode) picks the
 * records either of whose texts holds the text asked (the breeding-herd feeding's 添加饲料: 妊娠 finds 妊娠母猪料, X9 nothing) (fit: either).
 * A place's last date (feeding/boarandsowslastfeedingdate's lastDate) is the later of its own and the end dates
 * (endFeedDate) of the records at its tower or house of the collections named as its own is before "last" (feeding/boarandsowsfeedings),
 * so the breeding-herd feeding no longer offers the days a feeding of 3号料塔 covered; a delete gives them back (since: latest).
 * A stock's cargo-space items (cargoSpaceId, amount: a tower's feed's materialMspDetails), in a record of no period, are
 * less the amounts of the same cargo space and material (mspMaterialId) the records of a period (a feeding's details' cargoSpaces)
 * hold, and what holds them its stock figure (stockQuantity, quantity) less those too, as answered (3号料塔 fed 30 kg reads
 * 库存770.0kg, its delete 800.0) (taken).
 * A day's figure's kind the records hold as a flag (qualifiedPigHeadCount: qualified) counts those holding it true, its
 * un... (unqualifiedPigHeadCount) those holding it false, and a count nothing gives naming the figure's collection with a stock twin
 * (generateSemenCount: semen, semenstock) is what its records stocked, the quantities (diluteCount) of those flagged qualified (the daily report's
 * 采精: 合格2头 不合格0头 分装12份) (figures).
 * A new record of a period naming no cargo space (a feeding on 二号育肥场, which has none) takes what each of its items
 * really took (realQuantity) off the quantity of its farm's stock rows of no cargo space naming the item's material by an id
 * (material/feed/stock's fs-02: 300 -> 282.5 after 17.5 kg of 妊娠母猪料), its delete giving it back; farm 1's stock rows of cargo
 * spaces stay as taken reads them (fed).
 * A weaning (a new record leaving the nursing sow it names not nursing, holding its head: startes) puts that head into her
 * litter's wean batch (weanBatchId, weanBatchCode) at her house and unit, onto its herd rows as a take-in does; where the batch stands
 * nowhere yet, it stands as a batch of the type the id's first word begins (weaning_batch) on her farm does (PB2025-10): its record
 * in "batch" and its rows of the batch's stock (pigHerds: the death picker's deathculls/batchcode...), with its own id and code, her
 * place, its head, the record's dates, born on her farrowing's date (farrDate); its delete takes them out again (S1003's 12
 * weaned stand in WB2025-12 for 仔猪死亡's 断奶仔猪 and 仔猪转群, a death of 2 leaving 10) (weaned).
 * A batch weaning (weanbatch/weanbath) weans each sow its items (detailList) name as a weaning of hers does, of the item's
 * head (quantity), with the record's dates; its delete takes them out again (a batch weaning of SB2023-01: WB2025-12 存栏20 with S1003's and
 * S3002's litters, WB2025-13 存栏11 with S3003's) (weaned: batch).
 * An answer's items holding a stock figure (stockQuantity) and no cargo space, in a record of no period, read the quantity
 * of their farm's stock row of no cargo space naming their material by an id, as fed keeps it (二号育肥场's feeding materials
 * fm-03, fm-04: the breeding-herd feeding's 妊娠母猪料 库存量 282.5 after 17.5 kg from fs-02's 300, the commodity-pig feeding's 育肥猪料 1112.0 after 388 kg); farm 1's, whose stock
 * rows hold cargo spaces, stay as taken reads them (taken: held).
 * A day's figure's kind is read under its seed synonym (pregCheckReturnedRstrusPigHeadCount: ...ReturnedEstrus...), so the
 * 妊检 figure, its seed alias reading gestation, counts each result line by its checks' code (gestationResult preg_check_returned_estrus)
 * (the daily report's 妊检: 2, 阴性头数1头, 返情1头) (figures).
 * Ids naming nothing of a delete's collection also name records or items of its batch's (wean: weanbatch/weanbath), and a
 * record whose items are each its event on their pig (a batch weaning's sows, each weaned), an item of it deleted, is done again with
 * those left, as an edit is: what it did undone, then done as it now says (the batch weaning's 详情, DELETE wean/{S3003's id}: S3003 哺乳 with 11
 * again, no WB2025-13, the record's 断奶母猪数2 断奶仔猪数20 with WB2025-12 存栏20; its delete still takes WB2025-12 out) (under, items: again).
 * A bare date bound (startDate, beginDate, endDate) of a record holding its own date, its only one, reads that date, the one
 * its history row shows (a training's trainingDate, a semen collection's seMenDate, a backfat test's testDate), and a date bound of a record holding none the one its
 * list's items share (a scrap's scrapDate: semenScrapReqItems); only a record holding no date is read by the day it was made (a
 * training dated yesterday under 昨天, not 今天) (made).
 * A date key beside its End partner (healthCareDate: healthCareEndDate) is the range's start, read as a bound is; one
 * standing alone (a picker's healthCareDate) stays as it was (the breeding-herd and commodity-pig health cares' histories, 种猪保健's 重复: a care dated four days back
 * under its day and 最近一个月, not 今天 nor 昨天) (paired).
 * A date bound named for its record's collection (the material application's applyDateStart: material/receive/apply) reads, where the record
 * lacks that date, the day it was made, not its only date (a new application for three days ahead, predictDate: under 今天, not
 * that day; the seeded mra-01 under its applyDate) (made).
 * A record holding no createTime was made at its createDate, so a bare date bound of one holding no only date reads it
 * (the sick/weak pigs' seeded wk-01, holding weakDate and createDate as epoch milliseconds: under its 记录日期 and 最近一个月, not 今天 nor 昨天); a
 * new record, holding its weakDate alone, is read by it (made).
 * A bound of a date sent as text naming nothing else (选育猪登记's beginDateString, endDateString) is bare, as startDate is,
 * and a bare bound of a record holding a date named for its collection (registerDate of piglet/register) reads that one, its
 * 登记日期, beside its litter's birthDate (one of today under 今天 and 最近一个月, not 昨天; one dated back under its own day only);
 * 不合格测定's pigletTestBeginDateString and the piglet death's beginDeathDateString bound their fields as before (made).
 * The batch picker of 种猪保健 and 种猪诊疗's 按条件查询 (healthCare/houseUnitList) reads the pigs (a seed alias), as
 * 批量淘汰's does: the farm's batches holding pigs of the types asked (pigTypes: the pigs' pigType, as the type picker offers them) in
 * the house asked, in its units asked where some are (unitIds), whose code holds the one typed, a row each with its code, id and
 * head there (存栏数) (种猪保健 on 配怀舍: 生产母猪 SB SB2023-01 存栏数 3; 后备母猪 B20 RB2024-06 3, RB2026-09 2, IB2026-11 2; 配怀1单元 IB2026-11).
 * A bound naming a field the record lacks, two neighbouring letters of its name swapped (the app's immnueStartDate,
 * immnueEndDate: immuneDate), bounds that field, as a bean reads one a letter apart (Shapes.joined) (a 超期免疫 record, its
 * immuneDate at its top beside its planDate: today's under 今天 and 最近一个月, not 昨天; the classic immunization's, its items' immuneDate, as before) (typo).
 * A row holding an empty mainId whose items name by a number id (detailList[].jobId) what an item of a record of another
 * collection names is that record's: its uid the row's mainId, the statuses the row holds that record's as answered, their names the
 * codes' (job ij-02 once sent, POST free/inject: 注射中 / 去完成 with its task's uid, so tapping it reopens InjectionTaskInfoActivity
 * on that task; once its injectors are done, free/inject/device/done, 已注射 / 已完成) (held).
 * A query of a collection holding nothing under another's path (free/inject/status: free/inject), by a list of ids
 * (jobIdList), answers each id an item of a record of that collection holds (detailList[].jobId) with that record's uid as mainId and
 * the statuses its items declare as the record answers them (injectStatus), no row for an id none holds (添加设备 on a running
 * task: 确认绑定新设备?; on a finished one: 当前任务已完成注射,不能添加设备.; a job no task holds still sent at once) (held).
 * An ids-to-names map a record lacks (unitIdToNameMap) names its own single id (unitId) as a comma-joined list's ids are,
 * by the record it names, else by the record's own name (unitName) (a 超期免疫 record, sent with its job's unitId alone: its
 * 种猪免疫 history row and detail read 分娩舍/分娩1单元, not 分娩舍/; the classic immunization's rows as before) (Shapes.typed).
 * Of the records a report moves, one another names as its main one (mainId: a device's task) moves after it, to a status
 * only once every record of that one's collection naming it so holds it, and the answer is "true" only then (完成注射 of one of a
 * task's 4 injectors: that device INJECTED, "false": 提交成功, the page stays, the task 注射中; its last one's: INJECTED, "true") (parts);
 * a report's count fills its stage even when it counts none (injectedTimes 0: a device that gave no shot is done too) (filled).
 * A list a bean declares that a record holds under the seed synonym of that class's field (ImmuneListItem.immuneMaterialInfos:
 * materialInfos) is read from the record, or, a row per item, from its item (the classic immunizations' and 追加's immuneRecodeItems[].materialInfos;
 * a 超期免疫 record's at its top): each row of the immune histories (newImmune/list) and the detail it opens lists every vaccine it was saved with,
 * materialName, realQuantity and unitName, both of a record of two (Shapes.typed: synonyms).
 * A name of a code naming no record (a vaccine's unit tf: unitName) is the one beside that code in a record another id of
 * it names also where that record holds the code under a name ending in the code's (its materielId's material: primaryUnit tf,
 * primaryUnitName 头份), so a history's vaccine reads its dose with its unit (3头份) (Shapes.joined: coded names).
 * A record moves on none of its own parts (nested: the injector a send stores from its deviceReq, its mainId the send's
 * uid), so a task sent after one whose injector was finished keeps its new injector where a new record of that collection starts,
 * at its dictionary's first (INJECTING): 注射中 / 去完成, 完成注射 on its row, its shots counted (submitted: parts).
 * A seed alias's view may ask a status its records lack as they answer it (free/injecting/pig: free/inject/pig?
 * injectStatus=INJECTING), so FreeInjectionPigActivity's running tasks are the farm's unfinished ones: a task sent comes back when the screen reopens,
 * one its device's 完成 (free/inject/device/done) made INJECTED does not, and the screen shows its form again (aliases: asked).
 * An answer's row made of a record's list item (a binding's tag) fits too the request's fields that picked no record but
 * the item holds (earnockOrElectronicEarnock: its earnock or electronicEarnock), so a search by S1001 lists her tags alone (Shapes.query: narrowed).
 */
public class FarmServer {
    static final Gson GSON = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE)
            .disableHtmlEscaping().create();
    private static final List<String> PAGE_KEYS = Arrays.asList("page", "pageNum", "pageNo", "current", "pageIndex");
    /**
     * A bound in a request name: what it bounds before and after the Begin/Start/Min/End/Max (weanBeginDate: wean, Date), a word of
     * its own (expendDateEnd: expendDate, not the end of expend).
     */
    private static final Pattern RANGE = Pattern.compile("(|.*?[a-z0-9])((?<![a-z0-9])(?:begin|start|min|end|max)|Begin|Start|Min|End|Max)(?=[A-Z]|$)(.*)");
    private static final List<String> SIZE_KEYS = Arrays.asList("pageSize", "size", "rows", "limit");

    private final HttpServer http;
    private final List<Route> routes;
    private final Shapes shapes;
    private final List<String> seeds = new ArrayList<>();
    private final Map<String, List<Map<String, Object>>> data = new LinkedHashMap<>();
    private final Map<String, String> aliases = new LinkedHashMap<>();
    private final Map<String, List<String>> groups = new HashMap<>();
    /** The status an event's record gives the pig it names: collection to status code and name. */
    private static final Map<String, String[]> STATES = Map.of("mat", new String[] {"mated_sow", "已配种"},
            "farr", new String[] {"farrowed_sow", "哺乳"}, "wean", new String[] {"nonpregnant_sow", "空怀"},
            "weanbatch/weanbath", new String[] {"nonpregnant_sow", "空怀"},
            // a pregnancy check by the result it holds: a positive one pregnant (her days still from her mating), a failed one not
            "preg_check_positive", new String[] {"pregnant_sow", "妊娠", "days"}, "preg_check_negative", new String[] {"nonpregnant_sow", "空怀"},
            "preg_check_returned_estrus", new String[] {"nonpregnant_sow", "空怀"}, "preg_check_abortion", new String[] {"nonpregnant_sow", "空怀"},
            "preg_check_empty", new String[] {"nonpregnant_sow", "空怀"});

    private final Map<String, byte[]> files = new HashMap<>();
    /** What storing each record changed on its pigs: each pig's fields, before and after, for its delete to put back (undone). */
    private final Map<Map<String, Object>, Map<Map<String, Object>, Map<String, Object[]>>> changes = new java.util.IdentityHashMap<>();
    /** The users (of the last login) each record a consuming query handed out was handed to (consumed). */
    private final Map<Map<String, Object>, java.util.Set<Object>> consumed = new java.util.IdentityHashMap<>();
    /** The request's code fields that name a whole code of the records queried. */
    private final java.util.Set<String> whole = new java.util.HashSet<>();
    /** The request's class (QueryPenReq), whose fields its seed synonyms name. */
    private String asking = "";
    /** What a query answering a text says of its records in the reply's msg (said), else null. */
    private String said;
    private final Random random = new Random();
    private int nextId;
    /** The day the seeds were written around: their full dates move by the days from it to today when loaded (dated). */
    public static final LocalDate SEED_DAY = LocalDate.of(2026, 12, 16);
    /** Days the loaded seeds' dates moved (from SEED_DAY to the farms' today at the last reset). */
    private long moved;

    private FarmServer() throws IOException {
        String api = new String(Files.readAllBytes(Paths.get(System.getProperty("farm.apiService",
                "src/main/java/com/brireno/smartpig/api/ApiService.java"))), StandardCharsets.UTF_8);
        shapes = new Shapes(Route.imports(api), this::named);
        shapes.referring = (word, id) -> data.entrySet().stream().filter(t -> t.getKey().replaceFirst(".*/", "").contains(word.toLowerCase()))
                .flatMap(t -> t.getValue().stream()).filter(r -> r.entrySet().stream().anyMatch(e -> e.getKey().endsWith("Id") && id.equals(e.getValue())))
                .collect(Collectors.toList());
        // a batch's herd rows with a house and head: those of the first "...herds" collection holding it (houses)
        shapes.herded = id -> data.entrySet().stream().filter(t -> t.getKey().contains("herds")).map(t -> t.getValue().stream()
                .filter(r -> id.equals(r.get("batchId")) && !isEmpty(r.get("houseId")) && r.get("quantity") instanceof Number).collect(Collectors.toList()))
                .filter(l -> !l.isEmpty()).findFirst().orElse(List.of());
        shapes.members = code -> groups.getOrDefault(code.toLowerCase(), List.of());
        shapes.dictionary = code -> table("ddsource").stream().filter(d -> code.equals(str(d.get("code")))).<List<?>>map(d -> list(d.get("dataDefineList")))
                .findFirst().orElse(null);
        // the farm's rule of days (ruleVal1 of a rule/...days record) whose name begins as the record's collection's does most
        shapes.limit = r -> data.entrySet().stream().filter(t -> t.getValue().stream().anyMatch(x -> x.get("uid") != null && x.get("uid").equals(r.get("uid"))))
                .map(t -> t.getKey().replaceFirst(".*/", "")).findFirst().flatMap(c -> data.keySet().stream().filter(k -> k.matches("rule/\\w+days") && !table(k).isEmpty())
                .max(Comparator.comparingInt(k -> { int i = 0; while (i < c.length() && i + 5 < k.length() && c.charAt(i) == k.charAt(i + 5)) i++; return i; }))
                .map(k -> table(k).get(0).get("ruleVal1"))).orElse(null);
        shapes.kin = r -> data.values().stream().filter(t -> t.stream().anyMatch(x -> x.get("uid") != null && x.get("uid").equals(r.get("uid"))))
                .findFirst().orElse(List.of());
        shapes.home = r -> data.entrySet().stream().filter(t -> t.getValue().stream().anyMatch(x -> x.get("uid") != null && x.get("uid").equals(r.get("uid"))))
                .map(Map.Entry::getKey).findFirst().orElse("");
        // a record's collection but its pig's records dated before her farrowing before it: her parity's (a mating's semenTimes and
        // ordinal count in it) (parity)
        shapes.parity = r -> {
            String day = r.entrySet().stream().filter(e -> e.getKey().matches("(?i)\\w*date")).map(e -> str(e.getValue())).findFirst().orElse("");
            Map<String, Object> pig = named(str(r.get("animalId")));
            String since = pig == null ? "" : events(pig, "farr").stream().map(e -> str(e.get("eventDate"))).filter(d -> d.compareTo(day) <= 0)
                    .reduce((a, b) -> b).orElse("");
            return shapes.kin.apply(r).stream().filter(k -> !Objects.equals(k.get("animalId"), r.get("animalId")) || k.entrySet().stream()
                    .anyMatch(e -> e.getKey().matches("(?i)\\w*date") && str(e.getValue()).compareTo(since) >= 0)).collect(Collectors.toList());
        };
        // a sow's nursing days as of a day: from her last farrowing on or before it (nursing)
        shapes.nursing = (pig, day) -> events(pig, "farr").stream().map(e -> str(e.get("eventDate"))).filter(d -> d.compareTo(day) <= 0).reduce((a, b) -> b)
                .map(d -> Shapes.days(d, day)).orElse(null);
        // whether she was nursing when a record was made: her last record giving her a status (mat, farr, wean) before it, by its
        // date, then the time it was made, is a farrowing (nursing)
        java.util.function.Function<Map<String, Object>, String> when = r -> r.entrySet().stream().filter(e -> e.getKey().matches("(?i)\\w*date")
                && str(e.getValue()).matches("\\d{4}-\\d{2}-\\d{2}.*")).map(e -> str(e.getValue()).substring(0, 10)).max(String::compareTo).orElse("") + str(r.get("createTime"));
        shapes.suckling = (pig, record) -> STATES.keySet().stream().filter(data::containsKey).flatMap(c -> table(c).stream().filter(r -> r != record
                && idAt(r, List.of(str(pig.get("uid")))) >= 0 && when.apply(r).compareTo(when.apply(record)) < 0).map(r -> new String[] {when.apply(r), c}))
                .max(Comparator.comparing(w -> w[0])).map(w -> w[1].equals("farr")).orElse(false);
        // the herd's pigs fitting a stored request, but those it excludes (excludeAnimalIds, excludeAnimalIdList)
        shapes.selecting = req -> table("pigs").stream().filter(p -> fit(p, Map.of(), req) >= 0
                && req.entrySet().stream().filter(e -> e.getKey().matches("excludeAnimalId\\w*")).flatMap(e -> list(e.getValue()).stream())
                .noneMatch(x -> str(x).equals(str(p.get("uid"))))).collect(Collectors.toList());
        shapes.fit = (r, asked) -> fit(r, Map.of(), asked);
        shapes.coded = this::dictionary;
        // a word an event function of the menus is coded for (mat: event_mat)
        shapes.event = word -> {
            java.util.Set<String> codes = new java.util.HashSet<>();
            Shapes.values(table("app/account/menus"), "code", codes);
            return codes.contains("event_" + word.toLowerCase());
        };
        routes = Route.parse(api, shapes::paged);
        shapes.documents = r -> continued(shapes.kin.apply(r), r).stream().filter(d -> d.keySet().stream().anyMatch(k -> k.matches("[a-z]+[A-Z]\\w*Status")))
                .collect(Collectors.toList());
        // a document (a plan) with a stage open: a status of a stage (meetingReviewStatus) empty or at its dictionary's first code
        shapes.open = d -> d.entrySet().stream().anyMatch(e -> e.getKey().matches("[a-z]+[A-Z]\\w*Status") && e.getValue() instanceof String
                && (isEmpty(e.getValue()) || dictionary((String) e.getValue()) != null && e.getValue().equals(map(dictionary((String) e.getValue()).get(0)).get("ddCode"))));
        shapes.updatable = field -> routes.stream().anyMatch(r -> r.template.endsWith("/update" + field.substring(0, 1).toUpperCase() + field.substring(1)));
        // farm-seed.json, then every other farm-seed*.json beside the stand-in in name order (else the copy on the class path)
        Path dir = Paths.get("stubs/server/resources");
        if (Files.isDirectory(dir)) {
            try (Stream<Path> files = Files.list(dir)) {
                for (Path f : (Iterable<Path>) files.filter(f -> f.getFileName().toString().matches("farm-seed.*\\.json"))
                        .sorted(Comparator.comparing(f -> f.getFileName().toString().replace("farm-seed.json", "")))::iterator) {
                    seeds.add(new String(Files.readAllBytes(f), StandardCharsets.UTF_8));
                }
            }
        } else {
            try (InputStream in = FarmServer.class.getResourceAsStream("/farm-seed.json")) {
                seeds.add(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        reset();
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts the server on a free port of 127.0.0.1, holding the seed data. */
    public static FarmServer start() {
        try {
            return new FarmServer();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The base URL, ending in '/'. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The records a collection holds now (the collection name as the path rule gives it, or an alias). */
    public synchronized List<Map<String, Object>> records(String collection) {
        return new ArrayList<>(table(collection));
    }

    /** Back to the seed data. */
    public synchronized void reset() {
        data.clear();
        changes.clear();
        consumed.clear();
        aliases.clear();
        shapes.synonyms.clear();
        shapes.formats.clear();
        groups.clear();
        moved = ChronoUnit.DAYS.between(SEED_DAY, LocalDate.now(Shapes.FARM.toZoneId()));
        for (String seed : seeds) {
            // every full date (yyyy-MM-dd, with or without a time) as of today; codes and names (RB2026-09) stay (dated)
            seed = Pattern.compile("(?<=\")\\d{4}-\\d{2}-\\d{2}(?=[\" T])").matcher(seed).replaceAll(d -> moved(d.group()).toString());
            // and one held as epoch milliseconds (weakDate: 1797177600000)
            seed = Pattern.compile("(\"[a-z]\\w*(?:Date|Time)\": ?)(\\d{13})\\b").matcher(seed)
                    .replaceAll(ms -> ms.group(1) + (Long.parseLong(ms.group(2)) + moved * 86_400_000L));
            // and a day held as a reading's time code (yyyyMMdd, with or without its hour); a month's (yyyyMM) stays
            seed = Pattern.compile("(?<=\"(timeCode|dayHour)\": ?\")\\d{8}(?=(\\d{2})?\")").matcher(seed).replaceAll(code ->
                    LocalDate.parse(code.group(), DateTimeFormatter.BASIC_ISO_DATE).plusDays(moved).format(DateTimeFormatter.BASIC_ISO_DATE));
            Map<String, Object> all = GSON.fromJson(seed, new TypeToken<LinkedHashMap<String, Object>>() { }.getType());
            for (Map.Entry<String, Object> e : all.entrySet()) {
                if (e.getKey().equals("aliases")) {
                    ((Map<?, ?>) e.getValue()).forEach((k, v) -> aliases.put(k.toString(), v.toString().toLowerCase()));
                } else if (e.getKey().equals("synonyms")) {
                    ((Map<?, ?>) e.getValue()).forEach((k, v) -> shapes.synonyms.put(k.toString(), v.toString()));
                } else if (e.getKey().equals("formats")) {
                    ((Map<?, ?>) e.getValue()).forEach((k, v) -> shapes.formats.put(k.toString(), v.toString()));
                } else if (e.getKey().equals("groups")) {
                    ((Map<?, ?>) e.getValue()).forEach((k, v) -> groups.put(k.toString().toLowerCase(),
                            ((List<?>) v).stream().map(m -> m.toString().toLowerCase()).collect(Collectors.toList())));
                } else {
                    List<Map<String, Object>> rows = table(e.getKey());
                    for (Object row : (List<?>) e.getValue()) {
                        rows.add(map(row));
                    }
                }
            }
        }
        // a nursing sow's litter is also the head its pickers read (pigHerds) (litter)
        table("pigs").stream().filter(p -> "farrowed_sow".equals(p.get("currentStatus")) && p.get("litterSize") instanceof Number).forEach(p -> litter(p, number(p.get("litterSize"))));
        // an alias named by the very name (gestation/postive/ear) before the patterns that also match it (literal)
        Map<String, String> all = new LinkedHashMap<>(aliases);
        aliases.clear();
        all.entrySet().stream().sorted(Comparator.comparing(a -> !a.getKey().matches("[\\w/]+"))).forEach(a -> aliases.put(a.getKey(), a.getValue()));
        nextId = 1001;
        data.values().forEach(t -> t.forEach(this::served));
    }

    /**
     * A seed value naming a file at the stand-in (files/cough-audio/CB2025120100000001/0810_1.wav) reads as its address there, where
     * the stand-in serves a placeholder of its kind: a recording (.wav) half a second of silence (8 kHz, mono, 16-bit) (served).
     */
    @SuppressWarnings("unchecked")
    private void served(Object v) {
        for (Map.Entry<String, Object> e : v instanceof Map ? ((Map<String, Object>) v).entrySet() : java.util.Set.<Map.Entry<String, Object>>of()) {
            if (e.getValue() instanceof String && ((String) e.getValue()).matches("files/\\S+\\.wav")) {
                byte[] wav = new byte[44 + 8000];
                java.nio.ByteBuffer b = java.nio.ByteBuffer.wrap(wav).order(java.nio.ByteOrder.LITTLE_ENDIAN);
                b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + 8000).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16)
                        .putShort((short) 1).putShort((short) 1).putInt(8000).putInt(16000).putShort((short) 2).putShort((short) 16)
                        .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(8000);
                files.put(((String) e.getValue()).substring("files/".length()), wav);
                e.setValue(url() + e.getValue());
            }
            list(e.getValue()).forEach(this::served);
        }
    }

    /** A date the seeds name as they are loaded now: moved by the days from SEED_DAY to today (dated). */
    public LocalDate moved(String date) {
        return LocalDate.parse(date).plusDays(moved);
    }

    private List<Map<String, Object>> table(String collection) {
        String name = collection.toLowerCase();
        for (Map.Entry<String, String> a : aliases.entrySet()) {
            if (name.matches(a.getKey())) {
                name = a.getValue().replaceFirst("\\?.*", "").replaceFirst("\\|.*", "");
                break;
            }
        }
        return data.computeIfAbsent(name, k -> new ArrayList<>());
    }

    private void handle(HttpExchange ex) throws IOException {
        if (ex.getRequestURI().getRawPath().startsWith("/workorder")) {
            workOrderPage(ex);
            return;
        }
        if (ex.getRequestURI().getRawPath().startsWith("/qa/")) {
            assistant(ex);
            return;
        }
        if (ex.getRequestURI().getRawPath().startsWith("/files/")) {
            byte[] file = files.get(ex.getRequestURI().getRawPath().substring("/files/".length()));
            ex.sendResponseHeaders(file == null ? 404 : 200, file == null ? -1 : file.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(file == null ? new byte[0] : file);
            }
            return;
        }
        Map<String, Object> envelope = new LinkedHashMap<>();
        envelope.put("code", "0");
        envelope.put("msg", "success");
        try {
            String method = ex.getRequestMethod();
            String path = ex.getRequestURI().getRawPath();
            Map<String, Object> fields = new LinkedHashMap<>();
            String query = ex.getRequestURI().getRawQuery();
            for (String pair : query == null ? new String[0] : query.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    fields.put(decode(pair.substring(0, eq)), dates(decode(pair.substring(eq + 1))));
                }
            }
            byte[] raw = ex.getRequestBody().readAllBytes();
            String text = new String(raw, StandardCharsets.UTF_8).trim();
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            List<Map<String, Object>> uploads = type.startsWith("multipart/") ? parts(raw, type, fields) : null;
            Object body = null;
            if (text.startsWith("{") || text.startsWith("[") || text.startsWith("\"")) {
                try {
                    body = dates(GSON.fromJson(text, Object.class));
                } catch (JsonParseException e) {
                    body = null;
                }
            }
            if (body instanceof Map) {
                fields.putAll(map(body));
            }
            Route route = null;
            Map<String, String> params = null;
            for (Route r : routes) {
                if ((params = r.match(method, path)) != null) {
                    route = r;
                    break;
                }
            }
            // of the methods sharing the path, the one whose request type names most of the request's fields (shared), answering
            // in the types of all that name as many (a to-do message's fields of each kind of message)
            Route first = route;
            java.util.function.ToLongFunction<Route> asks = r -> Shapes.fields(shapes.load(r.body)).stream().filter(f -> fields.containsKey(Shapes.name(f))).count();
            route = first == null ? null : routes.stream().filter(r -> r.method.equals(first.method) && r.template.equals(first.template))
                    .max(Comparator.comparingLong(asks)).orElse(first);
            Route chosen = route;
            List<Route> alike = first == null ? List.of() : routes.stream().filter(r -> r.method.equals(first.method) && r.template.equals(first.template)
                    && r != chosen && asks.applyAsLong(r) == asks.applyAsLong(chosen)).collect(Collectors.toList());
            if (route == null) {
                envelope.put("code", "404");
                envelope.put("msg", "no such api: " + method + " " + path);
            } else {
                synchronized (this) {
                    said = null;
                    Object data = shapes.typed(route, uploads != null ? upload(route, uploads) : answer(route, params, fields, body));
                    for (Route r : alike) {
                        data = shapes.typed(r, data);
                    }
                    envelope.put("data", data);
                    envelope.put("msg", said != null ? said : envelope.get("msg"));
                }
            }
        } catch (ApiError e) {
            envelope.put("code", "1");
            envelope.put("msg", e.getMessage());
        } catch (RuntimeException e) {
            envelope.put("code", "500");
            envelope.put("msg", String.valueOf(e));
        }
        send(ex, "application/json", 200, GSON.toJson(envelope));
    }

    /**
     * The parts of a multipart body: plain parts become request fields, each file part a record
     * (realName its file name, content its bytes).
     */
    private static List<Map<String, Object>> parts(byte[] raw, String type, Map<String, Object> fields) {
        List<Map<String, Object>> list = new ArrayList<>();
        String bound = "--" + type.replaceFirst(".*boundary=\"?([^\";]+).*", "$1");
        String all = new String(raw, StandardCharsets.ISO_8859_1);
        for (String part : all.split(Pattern.quote(bound))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) {
                continue;
            }
            String headers = new String(part.substring(0, head).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            String content = part.substring(head + 4).replaceFirst("\r\n$", "");
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            if (file.find()) {
                Map<String, Object> f = new LinkedHashMap<>();
                f.put("realName", file.group(1));
                f.put("content", content.getBytes(StandardCharsets.ISO_8859_1));
                list.add(f);
            } else if (name.find()) {
                fields.put(name.group(1), new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
        return list;
    }

    /**
     * An upload stores one record per file in the route's collection (uid, realName, address where
     * the stand-in serves the file, pHash a digest of its bytes) and answers them in the declared shape.
     */
    private Object upload(Route route, List<Map<String, Object>> uploads) throws IOException {
        List<Map<String, Object>> stored = new ArrayList<>();
        for (Map<String, Object> f : uploads) {
            byte[] content = (byte[]) f.remove("content");
            Map<String, Object> record = store(table(route.collection), f);
            String at = record.get("uid") + "/" + record.get("realName");
            files.put(at, content);
            record.put("address", url() + "files/" + at);
            try {
                record.put("pHash", String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(content))));
            } catch (NoSuchAlgorithmException e) {
                throw new IOException(e);
            }
            stored.add(record);
        }
        return shapes.uploaded(route, stored);
    }

    /**
     * The work-order web app's page: the stored work orders (the one its path names, workorder/wo-01, else all), each opening its
     * screen through the app's appView bridge, and a link to its own page opening that in a new web screen (openUrl).
     */
    private void workOrderPage(HttpExchange ex) throws IOException {
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"></head><body><ul>");
        String named = ex.getRequestURI().getRawPath().replaceFirst("^/workorder/?", "");
        for (Map<String, Object> order : records("workorder")) {
            if (!named.isEmpty() && records("workorder").stream().anyMatch(o -> named.equals(str(o.get("uid")))) && !named.equals(str(order.get("uid")))) {
                continue;
            }
            html.append("<li><button data-order=\"").append(escape(GSON.toJson(order)))
                    .append("\" onclick=\"appView.showAppPage(this.dataset.order)\">")
                    .append(escape(String.valueOf(order.getOrDefault("name", order.get("bizId"))))).append("</button> <a href=\"")
                    .append(escape(url() + "workorder/" + order.get("uid"))).append("\" onclick=\"appView.openUrl(this.href); return false\">详情</a></li>");
        }
        send(ex, "text/html", 200, html.append("</ul></body></html>").toString());
    }

    /**
     * The Q&A assistant (an outside sign-in service) under /qa/: its auth call (body {app, code}) answers
     * {"token": ...} for a login token the stand-in issued (a "sessions" record), an error for any other;
     * its page (copilot2?EQUINOX_TOKEN=...) greets the user that token signed in, else asks to sign in.
     */
    private void assistant(HttpExchange ex) throws IOException {
        String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String query = String.valueOf(ex.getRequestURI().getRawQuery());
        Map<String, Object> out = new LinkedHashMap<>();
        Map<String, Object> session;
        synchronized (this) {
            session = ex.getRequestURI().getRawPath().endsWith("/auth")
                    ? find("sessions", "token", str(map(GSON.fromJson(text.isEmpty() ? "{}" : text, Map.class)).get("code")))
                    : find("sessions", "qaToken", query.replaceFirst(".*EQUINOX_TOKEN=([^&]*).*|.*", "$1"));
        }
        if (!ex.getRequestURI().getRawPath().endsWith("/auth")) {
            Map<String, Object> user = session == null ? null : find("users", "uid", str(session.get("userId")));
            String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>智能客服</title></head><body><p>"
                    + (user == null ? "请先登录" : "您好，" + escape(str(user.get("name"))) + "，请问有什么可以帮您？") + "</p></body></html>";
            send(ex, "text/html", session == null ? 401 : 200, page);
            return;
        }
        if (session == null) {
            out.put("code", "401");
            out.put("msg", "登录已失效");
        } else {
            session.put("qaToken", UUID.randomUUID().toString());
            out.put("code", "0");
            out.put("data", Map.of("token", session.get("qaToken")));
        }
        send(ex, "application/json", 200, GSON.toJson(out));
    }

    private static void send(HttpExchange ex, String type, int status, String text) throws IOException {
        byte[] out = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;");
    }

    private Object answer(Route route, Map<String, String> params, Map<String, Object> fields, Object body) {
        switch (route.name) {
            case "loginByPass": case "loginByCode":
                return login(fields, route.name.equals("loginByCode"));
            case "getVerifyCode":
                return sendCode(str(fields.get("mobile")).replace(" ", ""), str(fields.get("type")));
            case "modifyPwd":
                return modifyPwd(fields);
            case "loadCurrentDate":
                Map<String, Object> now = new LinkedHashMap<>();
                now.put("now", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
                return now;
            case "getWeekCycles":
                // the week holding the day asked (searchDate): its ISO week-based year's last two digits, then its week (2026-12-18: 2651)
                String asked = str(fields.get("searchDate"));
                LocalDate in = asked.matches("\\d{4}-\\d{2}-\\d{2}.*") ? LocalDate.parse(asked.substring(0, 10)) : null;
                return in == null ? null : String.format("%02d%02d", in.get(java.time.temporal.IsoFields.WEEK_BASED_YEAR) % 100,
                        in.get(java.time.temporal.IsoFields.WEEK_OF_WEEK_BASED_YEAR));
            default:
        }
        Class<?> made = route.name.startsWith("generate") ? shapes.load(route.type) : null;
        if (made != null && Shapes.fields(made).stream().anyMatch(f -> Shapes.name(f).matches("(?i)\\w*earnock"))) {
            // the next free ear number: after the highest of the farm's pigs, with its letters
            String top = table("pigs").stream().filter(p -> str(fields.get("farmId")).isEmpty() || str(fields.get("farmId")).equals(str(p.get("farmId"))))
                    .map(p -> str(p.get("earnock"))).filter(e -> e.matches("\\D*\\d+"))
                    .max(Comparator.comparingLong(e -> Long.parseLong(e.replaceAll("\\D", "")))).orElse("0");
            String next = top.replaceAll("\\d", "") + (Long.parseLong(top.replaceAll("\\D", "")) + 1);
            Map<String, Object> out = new LinkedHashMap<>();
            Shapes.fields(made).stream().filter(f -> Shapes.name(f).matches("(?i)\\w*earnock")).forEach(f -> out.put(Shapes.name(f), next));
            return out;
        }
        // one answering items of an xxxCode of a collection xxx (salePigBatchItems[].batchCode: batch) makes there a record of the
        // request's values its records hold (batchType, farmId), with the next free code, and answers it (generated)
        String of = made == null ? null : data.keySet().stream().filter(c -> c.matches("[a-z]+") && shapes.lists(route, c + "Code")).findFirst().orElse(null);
        if (of != null) {
            Map<String, Object> record = new LinkedHashMap<>();
            fields.forEach((k, v) -> {
                if (!isEmpty(v) && table(of).stream().anyMatch(r -> r.containsKey(k))) {
                    record.put(k, v);
                }
            });
            // asked again while no record names the one it made (a batch no transfer has filled yet), it gets that one (got)
            Map<String, Object> again = table(of).stream().filter(r -> r.get("createTime") != null && record.entrySet().stream().allMatch(e -> e.getValue().equals(r.get(e.getKey())))
                    && data.values().stream().flatMap(List::stream).noneMatch(x -> x != r && x.containsValue(r.get("uid")))).findFirst().orElse(null);
            return shapes.query(route, List.of(again != null ? again : store(table(of), made(record))), 1, 0, fields);
        }
        // a query whose path (electronic/earnocks/both/query) an alias names reads that alias's collection
        String at = route.template.replaceFirst("^api//+", "api/").replaceFirst("^api/v2/[^/]+/", "").replaceFirst("^event/", "").toLowerCase();
        String name = route.action == Route.Action.QUERY && aliases.keySet().stream().anyMatch(at::matches) ? at : route.collection;
        // an alias naming several collections (salespig/cure|salespig/healthcare) queries them all, stores in the first
        String many = aliases.entrySet().stream().filter(a -> name.toLowerCase().matches(a.getKey())).map(Map.Entry::getValue).findFirst().orElse("");
        List<Map<String, Object>> table = route.action == Route.Action.QUERY && many.contains("|")
                ? Arrays.stream(many.split("\\|")).flatMap(c -> table(c.replaceFirst("\\?.*", "")).stream()).collect(Collectors.toList()) : table(name);
        // an alias naming a view (pigs?currentStatus=pregnant_sow) adds its fields to a query
        aliases.entrySet().stream().filter(a -> name.toLowerCase().matches(a.getKey())).findFirst()
                .filter(a -> route.action == Route.Action.QUERY && a.getValue().contains("?")).ifPresent(a -> Arrays.stream(a.getValue().replaceFirst(".*\\?", "").split("&"))
                        .forEach(kv -> fields.putIfAbsent(kv.replaceFirst("=.*", ""), kv.replaceFirst(".*?=", ""))));
        asking = route.body.replaceFirst(".*\\.", "");
        // a whole code some record (of any collection: a probe's sensorTypeCode in the alarms) has picks it alone (humidity, not
        // humidity_avg); part of one, those holding it
        whole.clear();
        fields.forEach((k, v) -> Stream.concat(table.stream(), data.values().stream().flatMap(List::stream))
                .filter(r -> key(r, k) != null && str(v).equalsIgnoreCase(str(r.get(key(r, k))))).findAny().ifPresent(r -> whole.add(k)));
        // a to-do count or list of an event's collection (app/todo/count/mat, app/todo/list/mat), and a check of a sow's heat
        // (gestation/abnormal/more): the farm's sows awaiting it and in a heat, from their records (heats)
        String event = route.action == Route.Action.QUERY ? route.collection.replaceFirst("^app/todo/(count|list)/", "") : "";
        if (!event.equals(route.collection) && STATES.containsKey(event) && table.isEmpty()) {
            return heats(route, event, str(params.getOrDefault("farmId", str(fields.get("farmId")))));
        }
        if (route.action == Route.Action.QUERY && shapes.declared(route).contains("sameBoar") && !isEmpty(fields.get("sowId"))) {
            Map<String, Object> sow = named(str(fields.get("sowId")));
            List<Map<String, Object>> heat = sow == null ? List.of() : heat(sow, "mat");
            if (heat.isEmpty()) {
                return null;
            }
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("boarEarnock", heat.get(0).get("boarEarNock"));
            out.put("msireId", heat.get(0).get("msireId"));
            out.put("firstMatDate", dayOf(heat.get(0)));
            out.put("sameBoar", str(fields.get("boarId")).equals(str(heat.get(0).get("msireId"))));
            return out;
        }
        // a figure a query's path names (deathculls/batchWeight: weight) or a submit's total does (batchTotalWeight), which records
        // under the path's parent hold: batches' shares of it, over those records holding none of it (scaled)
        String total = fields.keySet().stream().filter(k -> fields.get(k) instanceof Number && k.matches("\\w*Total[A-Z][a-z]+")).findFirst().orElse(null);
        String weighs = Stream.of(total != null ? total.replaceFirst("^\\w*Total", "") : route.action == Route.Action.QUERY ? route.template.replaceFirst(".*/", "") : "")
                .map(w -> w.replaceFirst("^[a-z]+(?=[A-Z])", "")).filter(w -> w.matches("[A-Z][a-z]+")).map(String::toLowerCase)
                .filter(w -> data.entrySet().stream().anyMatch(t -> t.getKey().startsWith(route.collection.replaceFirst("/[^/]*$", "/"))
                        && t.getValue().stream().anyMatch(r -> r.containsKey(w)))).findFirst().orElse(null);
        if (weighs != null && total == null && table.isEmpty() && shapes.lists(route, "batchId")) {
            List<Map<String, Object>> rows = new ArrayList<>();
            unweighed(route.collection, weighs, fields, null).forEach(d -> {
                Map<String, Object> batch = named(str(d.get("batchId")));
                Map<String, Object> row = rows.stream().filter(r -> r.get("batchId").equals(d.get("batchId"))).findFirst().orElseGet(() -> {
                    Map<String, Object> r = new LinkedHashMap<>();
                    r.put("batchId", d.get("batchId"));
                    r.put("batchCode", batch.getOrDefault("batchCode", d.get("batchCode")));
                    r.put("batchType", batch.get("batchType"));
                    r.put("ageDay", Objects.requireNonNullElse(Shapes.age(batch, dayOf(d)), 0L));
                    r.put("quantity", 0L);
                    rows.add(r);
                    return r;
                });
                row.put("quantity", (Long) row.get("quantity") + number(d.get("quantity")));
            });
            Map<String, Object> out = map(shapes.query(route, rows, 1, 0, fields));
            out.put("resultCount", rows.stream().mapToLong(r -> (Long) r.get("quantity")).sum());
            return out;
        }
        List<?> sent = weighs == null ? List.of() : fields.values().stream().filter(v -> v instanceof List && list(v).stream().allMatch(x -> x instanceof Map))
                .map(FarmServer::list).findFirst().orElse(List.of());
        if (weighs != null && total != null && !sent.isEmpty() && shapes.lists(route, "batchAvg")) {
            // a total shared by the batches sent, by their head and age (an older batch's head weighs more), the last taking what the
            // rounded others leave, so the shares add up to it
            double all = ((Number) fields.get(total)).doubleValue();
            double parts = sent.stream().mapToDouble(x -> number(map(x).get("quantity")) * Math.max(1, number(map(x).get("ageDay")))).sum();
            List<Map<String, Object>> items = new ArrayList<>();
            BigDecimal left = BigDecimal.valueOf(all);
            for (Object x : sent) {
                Map<String, Object> item = map(x);
                long head = number(item.get("quantity"));
                BigDecimal share = items.size() == sent.size() - 1 ? left : BigDecimal.valueOf(parts == 0 ? 0 : all * head * Math.max(1, number(item.get("ageDay"))) / parts)
                        .setScale(2, java.math.RoundingMode.HALF_UP);
                left = left.subtract(share);
                item.put("batchWeight", share.doubleValue());
                item.put("batchAvgWeight", head == 0 ? 0 : share.divide(BigDecimal.valueOf(head), 2, java.math.RoundingMode.HALF_UP).doubleValue());
                items.add(item);
            }
            Map<String, Object> out = new LinkedHashMap<>();
            shapes.declared(route).stream().filter(d -> d.endsWith("Items")).forEach(d -> out.put(d, items));
            return out;
        }
        if (route.action == Route.Action.SUBMIT) {
            Map<String, Object> last = null;
            String finished = null;
            for (Object item : body instanceof List ? (List<?>) body : Arrays.asList(body instanceof Map ? body : fields)) {
                Map<String, Object> changed = item instanceof Map ? updated(route, map(item)) : null;
                changed = changed == null && item instanceof Map ? joins(route, map(item)) : changed;
                // a createAndGet path asked again as before gets the record it made (got)
                changed = changed == null && item instanceof Map && route.template.contains("createAndGet") ? table.stream().filter(r -> map(item).entrySet().stream()
                        .allMatch(e -> java.util.Objects.equals(e.getValue(), r.get(e.getKey())))).findFirst().orElse(null) : changed;
                if (changed != null) {
                    last = changed;
                } else if (item instanceof Map && !((Map<?, ?>) item).isEmpty()) {
                    boolean fresh = isEmpty(map(item).get("uid")) && isEmpty(map(item).get("id")) && isEmpty(map(item).get("oldUid"));
                    // an edit first undoes what its record did, then does what it now says, as a new one does (edit)
                    Map<String, Object> prior = edited(table, map(item));
                    if (prior != null && changes.containsKey(prior)) {
                        undo(prior, p -> true);
                        changes.remove(prior);
                        fresh = true;
                    }
                    // every other collection's rows as they were (their fields, each collection's rows), for a delete to put back (undone)
                    Map<Map<String, Object>, Map<String, Object>> was = new java.util.IdentityHashMap<>();
                    Map<String, List<Map<String, Object>>> rows = new LinkedHashMap<>();
                    data.forEach((c, t) -> rows.put(c, t == table ? List.of() : new ArrayList<>(t)));
                    rows.values().forEach(t -> t.forEach(r -> was.put(r, copy(r))));
                    last = store(table, kind(route, table, made(map(item))));
                    nested(route.collection, last);
                    transfer(route.collection, last);
                    if (fresh) {
                        weaned(route.collection, last);
                    }
                    status(route.collection, last, fresh);
                    if (fresh) {
                        handed(last);
                        nursed(last);
                        stocked(route.collection, last);
                        fed(last);
                        if (route.collection.contains("weigh")) {
                            weighed(last);
                        }
                        if (weighs != null) {
                            scaled(route.collection, weighs, last);
                        }
                    }
                    // a report of a step (a String submit of a collection no other path reads: free/inject/device/done) moving on records
                    // answers whether they are finished, at their dictionary's last status: "true", else "false" (report)
                    boolean report = route.type.equals("String") && routes.stream().noneMatch(r -> r != route && r.collection.equals(route.collection));
                    Boolean done = submitted(table, last, report);
                    finished = report && done != null ? String.valueOf(done) : null;
                    renamed(last);
                    registered(route.collection, last);
                    kinded(route.collection, last);
                    if (route.template.toLowerCase().matches(".*(bind|unlock).*")) {
                        bind(last, route.template);
                    }
                    if (route.collection.matches("(death)?culls/.*") || route.collection.endsWith("out")) {
                        leave(last, route.collection.matches("(death)?culls/.*"));
                    } else if (route.collection.toLowerCase().endsWith("in")) {
                        arrive(route.collection.toLowerCase(), last);
                    } else if (route.collection.contains("scrap")) {
                        scrap(last);
                    }
                    Map<String, Object> record = last;
                    Map<Map<String, Object>, Map<String, Object[]>> did = changes.computeIfAbsent(record, r -> new java.util.IdentityHashMap<>());
                    was.forEach((pig, old) -> Stream.concat(old.keySet().stream(), pig.keySet().stream()).distinct().filter(k -> !Objects.equals(old.get(k), pig.get(k)))
                            .forEach(k -> did.computeIfAbsent(pig, x -> new LinkedHashMap<>()).putIfAbsent(k, new Object[] {old.get(k), copy(pig).get(k)})));
                    // the rows it added to a collection or took out of one (a death's pigs into "pigs/out", a registration's new pigs, a
                    // herd row made): key "in <collection>", the place it held before (or null), whether it is there after
                    data.forEach((c, t) -> Stream.concat(t.stream(), rows.getOrDefault(c, List.of()).stream()).filter(r -> t != table)
                            .filter(r -> t.stream().anyMatch(x -> x == r) != rows.getOrDefault(c, List.of()).stream().anyMatch(x -> x == r))
                            .forEach(r -> did.computeIfAbsent(r, x -> new LinkedHashMap<>()).put("in " + c, new Object[] {
                                    rows.getOrDefault(c, List.of()).stream().anyMatch(x -> x == r) ? rows.get(c).indexOf(r) : null, t.stream().anyMatch(x -> x == r) ? true : null})));
                }
            }
            return finished != null ? finished : shapes.stored(route, last);
        }
        if (route.action == Route.Action.DELETE) {
            // the rows its ids name (their uid, docNo, mainId: a record and its rows), in each collection an alias names; of a named record
            // the items its other ids name (detailIds) alone; what storing a deleted record or item changed on its pigs put back (deletes)
            List<String> ids = new ArrayList<>(params.values());
            // a list of objects (lineList[{uid, animalId}]) names them by their ids
            fields.values().forEach(v -> (v instanceof Collection ? ((Collection<?>) v).stream() : Stream.of(v)).forEach(x -> (x instanceof Map ? ((Map<?, ?>) x).entrySet().stream()
                    .filter(e -> e.getKey().toString().matches("(?i)uid|id|\\w*(animal|pig)\\w*id\\w*")).map(Map.Entry::getValue) : Stream.of(x)).forEach(y -> ids.add(str(y)))));
            ids.removeIf(String::isEmpty);
            boolean gone = false;
            // ids naming nothing of its collection name records or items of the collections under it (heat: heat/batch, feeding/salepig:
            // feeding/salepig/feeding) or of its batch's (wean: weanbatch/weanbath), a pig a record listing none selects by its own fields
            // being one of its items (under)
            List<String> under = data.keySet().stream().filter(c -> c.startsWith(name + "/") || c.startsWith(name + "batch/")).collect(Collectors.toList());
            for (String c : Stream.concat(Arrays.stream(many.contains("|") ? many.split("\\|") : new String[] {name}), under.stream()).collect(Collectors.toList())) {
                if (gone && under.contains(c)) {
                    break;
                }
                List<Map<String, Object>> rows = table(c.replaceFirst("\\?.*", ""));
                List<Map<String, Object>> named = rows.stream().filter(r -> ids.contains(str(r.getOrDefault("uid", r.get("id")))) || ids.contains(str(r.get("mainId")))
                        || r.entrySet().stream().anyMatch(e -> e.getKey().matches("(?i)\\w*docNo") && ids.contains(str(e.getValue())))).collect(Collectors.toList());
                // ids naming no record of it name items of its records: those go, a record with the last of a list (items)
                for (Map<String, Object> row : named.isEmpty() ? new ArrayList<>(rows) : named) {
                    List<String> full = row.entrySet().stream().filter(e -> e.getValue() instanceof List && !((List<?>) e.getValue()).isEmpty()).map(Map.Entry::getKey).collect(Collectors.toList());
                    boolean items = unlisted(row, ids, under.contains(c));
                    gone |= items;
                    if (items ? full.stream().anyMatch(k -> list(row.get(k)).isEmpty()) : !named.isEmpty()) {
                        gone |= rows.removeIf(r -> r == row);
                        undo(row, p -> true);
                    }
                }
            }
            // a part of another collection's records (semen/spermMotilityDelete/{uid}) naming one by its uid: the part's fields leave it (joins)
            String whole = route.collection.replaceFirst("/[^/]*$", "");
            Map<String, Object> joined = gone || whole.equals(route.collection) || !data.containsKey(whole) ? null
                    : ids.stream().map(id -> find(whole, "uid", id)).filter(Objects::nonNull).findFirst().orElse(null);
            if (joined != null) {
                joined.keySet().removeIf(k -> k.toLowerCase().startsWith(route.collection.substring(whole.length() + 1)));
            } else if (!gone) {
                // naming no record, it fails, as a server's does (gone)
                throw new ApiError("删除失败,记录不存在");
            }
            return shapes.stored(route, null);
        }
        // a query of a collection holding nothing under another's path (free/inject/status: free/inject), by a list of ids (jobIdList),
        // answers each id an item of a record of that collection holds (detailList[].jobId): the id, the record's uid as mainId and the
        // statuses the answer's items declare as the record answers them (injectStatus); an id none holds gives no row (held)
        String above = route.collection.replaceFirst("/[^/]*$", "");
        String asks = fields.keySet().stream().filter(k -> k.matches("[a-z]\\w*IdList") && fields.get(k) instanceof List).findFirst().orElse(null);
        List<String> item = Shapes.fields(shapes.load(route.type.replaceAll(".*<|>", ""))).stream().map(Shapes::name).collect(Collectors.toList());
        if (route.action == Route.Action.QUERY && table.isEmpty() && asks != null && !above.equals(route.collection) && item.contains("mainId")) {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Object id : list(fields.get(asks))) {
                Map<String, Object> task = holder(List.of("#" + str(id)), table(above).stream());
                if (task != null) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put(asks.replaceFirst("List$", ""), id);
                    row.put("mainId", task.get("uid"));
                    item.stream().filter(f -> f.matches("[a-z]\\w*Status")).forEach(f -> row.put(f, shapes.joined(task, f)));
                    rows.add(row);
                }
            }
            return shapes.query(route, rows, 1, 0, fields);
        }
        List<Map<String, Object>> matches = new ArrayList<>();
        // the day list of a list of days' figures (immuneDateList) picks no records: the answer sums them by day
        Map<String, Object> picking = new LinkedHashMap<>(fields);
        Class<?> figure = route.type.matches("\\w+<\\w+>") ? shapes.load(route.type.replaceAll(".*<|>", "")) : null;
        if (Shapes.days(figure, fields) != null) {
            picking.remove(Shapes.days(figure, fields)[0] + "List");
        }
        // a number the request's class declares primitive (int startes, double starteWeight) at 0 was left unset: it picks nothing
        // (no flag, type, status or bound), nor does what it asks the answer to hold (needCount) (unset)
        picking.keySet().removeIf(k -> k.matches("need[A-Z]\\w*"));
        Shapes.fields(shapes.load(route.body)).stream().filter(f -> f.getType().isPrimitive() && f.getType() != boolean.class
                && !Shapes.name(f).matches("\\w*(Flag|Type|Status|State)|is[A-Z]\\w*") && !RANGE.matcher(Shapes.name(f)).matches()
                && fields.get(Shapes.name(f)) instanceof Number && ((Number) fields.get(Shapes.name(f))).doubleValue() == 0).forEach(f -> picking.remove(Shapes.name(f)));
        // a number asked of records holding a standard for a request's value (standardBackFatValue: backFatValue) is not picked by it (standard)
        String standard = route.type.matches("Float|Double") ? fields.keySet().stream().filter(k -> fields.get(k) instanceof Number && table.stream()
                .anyMatch(r -> key(r, "standard" + k) != null)).findFirst().orElse(null) : null;
        picking.remove(standard);
        // readings asked at a coarser granularity (day) than the table holds (hour): picked without it, then averaged per day (granular)
        String grain = str(fields.get("granularity"));
        int keep = Map.of("hour", 10, "day", 8, "month", 6).getOrDefault(grain, 0);
        boolean coarser = keep > 0 && table.stream().noneMatch(r -> grain.equals(str(r.get("granularity")))) && table.stream().anyMatch(r -> r.get("granularity") != null);
        if (coarser) {
            picking.remove("granularity");
        }
        // a pig search asking for all (searchType all) reads the pigs that left the herd (pigs/out), too (all)
        // a request's xxxUid its records lack, xxx a kind of what it reads, naming a record of another collection xxx names (weanBatchUid
        // of wean: weanbatch/weanbath) is about
        // that record, as a query naming its uid is: its items (a batch weaning's sows) are the rows (owned)
        Map<String, Object> owned = fields.entrySet().stream().filter(e -> e.getKey().matches(name(table) + "[A-Z]\\w*Uid") && table.stream().noneMatch(r -> r.containsKey(e.getKey())))
                .flatMap(e -> data.entrySet().stream().filter(d -> d.getValue() != table && d.getKey().contains(e.getKey().replaceFirst("Uid$", "").toLowerCase())).flatMap(d -> d.getValue().stream())
                .filter(r -> str(e.getValue()).equals(str(r.get("uid"))))).findFirst().orElse(null);
        // a uid naming no record of it but one of another collection that continues one of it by an xxxId (a take-in's crossId: its
        // send-out) is about that one (continued)
        Map<String, Object> other = owned != null || isEmpty(fields.get("uid")) || table.stream().anyMatch(r -> str(fields.get("uid")).equals(str(r.get("uid")))) ? null
                : data.values().stream().filter(t -> t != table).flatMap(List::stream).filter(r -> str(fields.get("uid")).equals(str(r.get("uid")))).findFirst().orElse(null);
        owned = other == null ? owned : other.entrySet().stream().filter(e -> e.getKey().matches("[a-z]+Id") && e.getValue() instanceof String)
                .flatMap(e -> table.stream().filter(r -> e.getValue().equals(r.get("uid")))).findFirst().orElse(null);
        if (owned != null) {
            fields.put("uid", owned.get("uid"));
            picking.put("uid", owned.get("uid"));
        }
        for (Map<String, Object> row : owned != null ? List.of(owned) : table == table("pigs") && "all".equals(fields.get("searchType")) ? Stream.concat(table.stream(), table("pigs/out").stream()).collect(Collectors.toList()) : table) {
            // a query asking to consume (consume true: a pull of messages) hands each record out once to the user asking (consumed)
            // a to-do list of stock (records holding an xxxStock) a farm's rule of days limits (app/todo/semen/scrap: the semen stock's
            // shelf life) lists those that reached it, their outQualityDays 0 or more (due)
            Object over = name.startsWith("app/todo/") && row.keySet().stream().anyMatch(k -> k.endsWith("Stock") && row.get(k) instanceof Number)
                    && shapes.limit.apply(row) != null ? shapes.joined(row, "outQualityDays") : null;
            if (fit(row, params, picking) >= 0 && lacks(row, name) && !done(row, name) && !(over instanceof Number && ((Number) over).longValue() < 0) && !(Boolean.TRUE.equals(fields.get("consume"))
                    && !consumed.computeIfAbsent(row, r -> new java.util.HashSet<>()).add(table("sessions").isEmpty() ? "" : table("sessions").get(table("sessions").size() - 1).get("userId")))) {
                String farm = str(fields.containsKey("farmId") ? fields.get("farmId") : params.get("farmId"));
                List<Map<String, Object>> due = shapes.lists(route, "animalId") ? due(row, farm) : null;
                if (due != null) {
                    matches.addAll(due);
                } else {
                    matches.add(taken(used(held(alarmed(since(summed(computed(row, farm), name), name))))));
                }
            }
        }
        // reading several collections (piglet/parentinfo|farr), a record another listed one names by its uid (a litter row's farrId:
        // its farrowing) is listed once (once)
        if (many.contains("|")) {
            List<Map<String, Object>> all = new ArrayList<>(matches);
            matches.removeIf(r -> !isEmpty(r.get("uid")) && all.stream().anyMatch(o -> o != r && o.entrySet().stream()
                    .anyMatch(e -> e.getKey().matches("\\w+Id") && str(r.get("uid")).equals(str(e.getValue())))));
        }
        if (coarser) {
            List<Map<String, Object>> readings = new ArrayList<>(matches);
            matches.clear();
            matches.addAll(granular(readings, grain, keep));
        }
        // a collection holding no records asked by a pig's id in the path (pigeventstree/{pigDocId}) for events (items declaring
        // eventXxx fields): the pig's events (events)
        Map<String, Object> whose = params.values().stream().map(this::named)
                .filter(p -> p != null && table("pigs").stream().anyMatch(x -> x == p)).findFirst().orElse(null);
        if (whose != null && table.isEmpty() && shapes.lists(route, "event")) {
            matches.addAll(events(whose, name.replaceFirst(".*/", "")));
        }
        // pigs listed where the answer's items declare an event (a batch's pigs: eventStr, eventDate): each with her last one (last event)
        if (table == table("pigs") && shapes.lists(route, "event")) {
            matches.replaceAll(p -> events(p, "").stream().reduce((a, b) -> b).<Map<String, Object>>map(e -> {
                Map<String, Object> out = new LinkedHashMap<>(p);
                Stream.of("eventType", "eventDesc", "eventDate").forEach(f -> out.putIfAbsent(f, e.get(f)));
                return out;
            }).orElse(p));
        }
        // a pig asked by her id for items of parities (pigdoc/card/{pigDocId}: items declaring parDate): her parities, with the
        // date of her last event of each kind (lastMatDate) (parities)
        if (whose != null && shapes.lists(route, "parDate")) {
            Map<String, Object> card = map(shapes.query(route, parities(whose), 1, 0, fields));
            for (Map<String, Object> e : events(whose, "")) {
                String kind = str(e.get("eventType")).replaceFirst("^event_", "");
                card.put("last" + kind.substring(0, 1).toUpperCase() + kind.substring(1) + "Date", e.get("eventDate"));
            }
            // a day count a farm setting of its name gives (expectedBirthDateDays), its date (expectedBirthDate) that many days after her
            // last mating, "" before she has one
            for (Map<String, Object> setting : table("appsettings")) {
                String n = str(setting.get("name"));
                if (n.matches("[a-z]\\w*DateDays")) {
                    card.put(n, Long.parseLong(str(setting.get("value"))));
                    card.put(n.replaceFirst("Days$", ""), isEmpty(card.get("lastMatDate")) ? ""
                            : LocalDate.parse(str(card.get("lastMatDate")).substring(0, 10)).plusDays(Long.parseLong(str(setting.get("value")))).toString());
                }
            }
            return card;
        }
        // a pig asked by her id for ages a farm setting of their name gives (reservedSowFirstRuttingDays: reserved_sow_first_rutting_days):
        // each, its date (a text named for it: reservedSowFirstRuttingDaysDateString) that many days after her birth date (aged card)
        List<String> declared = shapes.declared(route);
        if (whose != null) {
            Map<String, Object> card = new LinkedHashMap<>();
            for (Map<String, Object> setting : table("appsettings")) {
                String n = declared.stream().filter(d -> d.endsWith("Days") && (d.equals(str(setting.get("name")))
                        || d.replaceAll("([A-Z])", "_$1").toLowerCase().equals(str(setting.get("name"))))).findFirst().orElse(null);
                if (n != null && !isEmpty(whose.get("bthDate"))) {
                    long days = Long.parseLong(str(setting.get("value")));
                    card.put(n, days);
                    declared.stream().filter(d -> d.startsWith(n) && !d.equals(n)).forEach(d -> card.put(d,
                            LocalDate.parse(str(whose.get("bthDate")).substring(0, 10)).plusDays(days).toString()));
                }
            }
            if (!card.isEmpty()) {
                return shapes.query(route, List.of(card), 1, 0, fields);
            }
        }
        // a place's records (pens) read as the pig in each where the answer reads pigs by the place's id (penId)
        String place = name(table).replaceFirst("^pig", "") + "Id";
        if (!place.equals("sId") && shapes.placesPigs(route, place)) {
            matches.replaceAll(r -> {
                Map<String, Object> in = new LinkedHashMap<>(r);
                in.put(place, r.get("uid"));
                table("pigs").stream().filter(p -> str(r.get("uid")).equals(str(p.get(place)))).findFirst().ifPresent(p -> p.forEach(in::putIfAbsent));
                return in;
            });
        }
        if (route.plain()) {
            matches.addAll(incoming(route.collection, params, fields, shapes.pigList(route), matches));
        }
        // a body of plain values (a raw list of job ids) picks the records holding one as an id at any depth, in its order
        if (body instanceof List && ((List<?>) body).stream().noneMatch(x -> x instanceof Map || x instanceof List)) {
            List<String> ids = ((List<?>) body).stream().map(FarmServer::str).collect(Collectors.toList());
            matches.removeIf(r -> idAt(r, ids) < 0);
            matches.sort(Comparator.comparingInt(r -> idAt(r, ids)));
        }
        // records picked by a list of the request (codeList against code) come in that list's order
        for (Map.Entry<String, Object> f : fields.entrySet()) {
            String one = f.getKey().replaceFirst("(List|s)$", "");
            if (f.getValue() instanceof List && matches.stream().allMatch(r -> r.containsKey(one) && !r.containsKey(f.getKey()))) {
                List<String> order = new ArrayList<>();
                ((List<?>) f.getValue()).forEach(v -> order.add(str(v)));
                matches.sort(Comparator.comparingInt(r -> order.indexOf(str(r.get(one)))));
            }
        }
        // it answers, of the row that fits, (standard - asked) x its figure per unit of what the path's last word names (feedAmount:
        // feedAmountPerMm), half-up to one decimal; none fitting, none (standard)
        if (standard != null) {
            String word = route.template.replaceFirst(".*/", "") + "Per";
            return matches.stream().findFirst().map(r -> new BigDecimal(str(r.get(key(r, "standard" + standard))))
                    .subtract(new BigDecimal(str(fields.get(standard)))).multiply(new BigDecimal(str(r.entrySet().stream().filter(e -> e.getKey().startsWith(word))
                    .findFirst().map(Map.Entry::getValue).orElse(null)))).setScale(1, java.math.RoundingMode.HALF_UP)).orElse(null);
        }
        Class<?> type = shapes.load(route.type.replaceAll("<.*", ""));
        Map<String, Object> calendar = type == null ? null : calendar(type, route.collection, str(fields.containsKey("batchId") ? fields.get("batchId") : params.get("batchId")));
        if (calendar != null) {
            return calendar;
        }
        if (matches.isEmpty() && type != null && !Shapes.hasList(type, 2) && counts(type, 0)) {
            return figures(type, route.collection, params, fields, new long[1]);
        }
        // a query answering a text says in its msg what its records hold coded, by name (a sow's abnormal pregnancy checks: 返情), "" of none (said)
        said = route.type.equals("String") ? matches.stream().flatMap(r -> r.values().stream()).filter(v -> v instanceof String && named((String) v) != null
                && v.equals(named((String) v).get("ddCode"))).map(v -> str(named((String) v).get("name1"))).distinct().collect(Collectors.joining(",")) : null;
        return shapes.query(route, matches, Math.max(1, number(fields, PAGE_KEYS)), number(fields, SIZE_KEYS), fields);
    }

    /**
     * A pig's events: the records naming it (at any depth: animalId, earnockItems[].animalId) of the collections whose first word
     * an event function of the menus is coded for (mat: event_mat), each with that code (eventType), the function's name (eventDesc),
     * its only date, else the day it was made (eventDate), the pig's age that day (ageDays) and no message (showMessage ""), in date
     * order; for a path whose name holds such words (healthimmunecure: immune, cure) only those of them.
     */
    private List<Map<String, Object>> events(Map<String, Object> pig, String path) {
        List<Map<String, Object>> events = new ArrayList<>();
        List<Map<String, Object>> menus = table("app/account/menus");
        java.util.Set<String> codes = new java.util.HashSet<>();
        Shapes.values(menus, "code", codes);
        List<String> kinds = codes.stream().filter(c -> c.startsWith("event_") && path.contains(c.substring(6))).collect(Collectors.toList());
        for (Map.Entry<String, List<Map<String, Object>>> t : data.entrySet()) {
            String code = "event_" + t.getKey().replaceFirst("/.*", "");
            Map<String, Object> function = !codes.contains(code) || !kinds.isEmpty() && !kinds.contains(code) ? null
                    : menus.stream().map(m -> item(m, "code", code, 3)).filter(m -> m != null).findFirst().orElse(null);
            for (Map<String, Object> r : function == null ? List.<Map<String, Object>>of() : t.getValue()) {
                if (idAt(r, List.of(str(pig.get("uid")))) >= 0) {
                    List<String> dates = r.entrySet().stream().filter(e -> e.getKey().matches("(?i)\\w*date") && str(e.getValue()).matches("\\d{4}-\\d{2}-\\d{2}.*"))
                            .map(e -> str(e.getValue()).substring(0, 10)).collect(Collectors.toList());
                    Map<String, Object> event = new LinkedHashMap<>(r);
                    event.put("eventType", code);
                    event.put("eventDesc", function.get("name"));
                    event.put("eventDate", dates.size() == 1 ? dates.get(0) : str(r.get("createTime")).replaceFirst(" .*", ""));
                    event.put("ageDays", Shapes.age(pig, event.get("eventDate")));
                    event.put("showMessage", "");
                    events.add(event);
                }
            }
        }
        events.sort(Comparator.comparing(e -> str(e.get("eventDate"))));
        // each the parity she had at it, as her parities count it: hers less the farrowings after it (fpar)
        for (int i = 0; i < events.size() && pig.get("fpar") instanceof Number; i++) {
            events.get(i).put("fpar", number(pig.get("fpar")) - events.subList(i + 1, events.size()).stream().filter(e -> e.get("eventType").equals("event_farr")).count());
        }
        return events;
    }

    /**
     * A sow's parities: her events of the collections giving her a status (STATES: mat, farr, wean) in date order, an item each
     * farrowing (parDate: its date) with the matings since the one before (matFrequency, firstMatDate, lastMatDate, the last one's boar: boarEarnock)
     * and the weaning after it (weanDate; "" none yet); its piglets all its piglet numbers (totalPiglets), live ones but the dead
     * kinds (livePiglets); its days (an age) from the last mating (gestationDays), from the farrowing before (parInterval) and to
     * the weaning (weaningAge); its fpar counted back from hers. An item is a parity's, naming no pig (no age of hers fills it).
     */
    private List<Map<String, Object>> parities(Map<String, Object> pig) {
        List<Map<String, Object>> items = new ArrayList<>();
        List<Map<String, Object>> mats = new ArrayList<>();
        for (Map<String, Object> e : events(pig, "")) {
            String kind = str(e.get("eventType")).replaceFirst("^event_", "");
            Map<String, Object> last = items.isEmpty() ? null : items.get(items.size() - 1);
            if (kind.equals("mat")) {
                mats.add(e);
            } else if (kind.equals("farr")) {
                Map<String, Object> item = new LinkedHashMap<>(e);
                item.remove("animalId");
                item.keySet().removeAll(List.of("ageDays", "earnock"));
                item.putAll(Map.of("parDate", e.get("eventDate"), "matFrequency", mats.size(), "firstMatDate", "", "lastMatDate", "", "boarEarnock", "", "weanDate", ""));
                // her matings' inseminations: one each, as a day's inseminationCount counts them
                item.put("inseminationFrequency", mats.size());
                item.put("totalPiglets", piglets(e, false));
                item.put("livePiglets", piglets(e, true));
                if (!mats.isEmpty()) {
                    item.put("firstMatDate", mats.get(0).get("eventDate"));
                    item.put("lastMatDate", mats.get(mats.size() - 1).get("eventDate"));
                    Map<String, Object> boar = named(str(mats.get(mats.size() - 1).get("msireId")));
                    item.put("boarEarnock", boar == null ? "" : boar.get("earnock"));
                    item.put("gestationDays", Shapes.age(Map.of("bthDate", item.get("lastMatDate")), e.get("eventDate")));
                }
                if (last != null) {
                    item.put("parInterval", Shapes.age(Map.of("bthDate", last.get("eventDate")), e.get("eventDate")));
                }
                items.add(item);
                mats.clear();
            } else if (kind.equals("wean") && last != null && "".equals(last.get("weanDate"))) {
                last.put("weaningAge", Shapes.age(Map.of("bthDate", last.get("eventDate")), e.get("eventDate")));
                e.forEach((k, v) -> last.merge(k, v, (was, now) -> "".equals(was) ? now : was));
                last.remove("animalId");
            }
        }
        for (int i = 0; i < items.size(); i++) {
            items.get(i).put("fpar", number(pig.get("fpar")) - (items.size() - 1 - i));
        }
        return items;
    }

    /** Readings grouped by the leading digits of their timeCode a granularity keeps (day: yyyyMMdd), their avg... figures averaged. */
    private static List<Map<String, Object>> granular(List<Map<String, Object>> readings, String grain, int keep) {
        Map<String, List<Map<String, Object>>> by = new java.util.TreeMap<>();
        readings.stream().filter(r -> str(r.get("timeCode")).length() >= keep)
                .forEach(r -> by.computeIfAbsent(str(r.get("timeCode")).substring(0, keep), t -> new ArrayList<>()).add(r));
        List<Map<String, Object>> out = new ArrayList<>();
        by.forEach((time, group) -> {
            Map<String, Object> row = new LinkedHashMap<>(group.get(0));
            row.put("granularity", grain);
            row.put("timeCode", time);
            row.replaceAll((k, v) -> k.startsWith("avg") ? String.valueOf(group.stream().mapToDouble(r -> Double.parseDouble(str(r.get(k)))).average().orElse(0)) : v);
            out.add(row);
        });
        return out;
    }

    /**
     * Whether a due row (of a ready, unbound or wait list: newImmune/readylist) is done: a record of another collection
     * holds, at any depth, an id of the row's own (an ...Id naming no record: immnueDetailId), as an immunization or its
     * cancel holds immunePlanDetailId, or an item with the row's values (a bound weight).
     */
    private boolean done(Map<String, Object> row, String name) {
        List<Map<String, Object>> table = table(name);
        // a pending row (reserveweigh160/pending) once a record of its sibling collection (reserveweigh160), a to-do message once one
        // of the collection its msgType names (RESERVE_WEIGH_160: reserveweigh160), names what it waits for (its or its msgJson's batchId)
        String at = data.entrySet().stream().filter(e -> e.getValue() == table).map(Map.Entry::getKey).findFirst().orElse("");
        String job = at.matches("[\\w/]+/\\w*pending\\w*") ? at.replaceFirst("/[^/]*$", "") : row.get("msgJson") instanceof Map
                ? str(row.get("msgType")).replace("_", "").toLowerCase() : "";
        Map<?, ?> about = row.get("msgJson") instanceof Map ? (Map<?, ?>) row.get("msgJson") : row;
        // a to-do row naming a batch (app/todo/list/batchtransfer) once the batch's herd rows hold no head in its house (houseId),
        // the place it is due to leave (left)
        Map<String, Object> batch = at.contains("todo") ? find("batch", "uid", str(row.get("batchId"))) : null;
        List<Map<String, Object>> there = batch == null ? List.of() : data.entrySet().stream().filter(e -> e.getKey().contains("herds")).flatMap(e -> e.getValue().stream())
                .filter(r -> str(batch.get("uid")).equals(str(r.get("batchId"))) && str(batch.get("houseId")).equals(str(r.get("houseId")))).collect(Collectors.toList());
        if (!there.isEmpty() && there.stream().allMatch(r -> number(r.get("quantity")) == 0)) {
            return true;
        }
        // a pending row also while a record of another collection of its job (a declaration: reserveweigh160/declaration) defers
        // its farm's rows: holds an endDate not yet past (deferred)
        if (!at.equals(job) && at.startsWith(job + "/") && data.entrySet().stream().anyMatch(e -> e.getKey().startsWith(job + "/") && !e.getKey().equals(at)
                && e.getValue().stream().anyMatch(r -> str(r.get("farmId")).equals(str(row.get("farmId"))) && str(r.get("endDate")).matches("\\d{4}-\\d{1,2}-\\d{1,2}.*")
                && !LocalDate.parse(str(r.get("endDate")).replaceAll("-(\\d)(?!\\d)", "-0$1").substring(0, 10)).isBefore(LocalDate.now(Shapes.FARM.toZoneId()))))) {
            return true;
        }
        List<String> refs = !data.containsKey(job) ? List.of() : about.entrySet().stream().filter(e -> e.getKey().toString().matches("\\w+Id")
                && !e.getKey().toString().matches("(farm|company|org)Id") && e.getValue() instanceof String && named(str(e.getValue())) != null)
                .map(e -> str(e.getValue())).collect(Collectors.toList());
        if (!refs.isEmpty()) {
            return data.get(job).stream().anyMatch(r -> r.values().stream().map(FarmServer::str).collect(Collectors.toList()).containsAll(refs));
        }
        // the list's own collection (not one an alias reads: wean/ready lists the pigs), or a list of jobs (an immune job: jobId 501,
        // done once a record executes it: planId 501)
        if (!name(table).matches("(?i).*(ready|unbind|unbound|wait).*|job")) {
            return false;
        }
        List<String> own = row.entrySet().stream().filter(e -> e.getKey().matches("\\w+I[dD]") && (e.getValue() instanceof String || e.getValue() instanceof Number)
                && !isEmpty(e.getValue()) && named(str(e.getValue())) == null).map(e -> (e.getValue() instanceof Number ? "#" : "") + str(e.getValue()))
                .collect(Collectors.toList());
        // a job by its ids alone
        Map<String, Object> values = name(table).equals("job") ? Map.of() : row;
        return data.values().stream().filter(t -> t != table).flatMap(List::stream).anyMatch(r -> holds(r, own, values));
    }

    /** Whether a value holds, at any depth, one of the ids (a number under an id's name), or an item whose two or more values are the row's (a bound weight: its time, weight and head). */
    private static boolean holds(Object v, List<String> ids, Map<String, Object> row) {
        if (v instanceof Map && ((Map<?, ?>) v).size() > 1 && ((Map<?, ?>) v).entrySet().stream().allMatch(e -> !isEmpty(e.getValue())
                && str(e.getValue()).equals(str(row.get(String.valueOf(e.getKey())))))
                && ((Map<?, ?>) v).keySet().stream().anyMatch(k -> !String.valueOf(k).matches("\\w*I[dD]s?|uid"))) {
            return true;
        }
        // a number only under an id's name (planId 501)
        return v instanceof Map ? ((Map<?, ?>) v).entrySet().stream().anyMatch(e -> e.getValue() instanceof Number
                ? String.valueOf(e.getKey()).matches("\\w*I[dD]") && ids.contains("#" + str(e.getValue())) : holds(e.getValue(), ids, row))
                : v instanceof List ? ((List<?>) v).stream().anyMatch(x -> holds(x, ids, row)) : v instanceof String && ids.contains(v);
    }

    /** Where in ids stands the first id a value holds at any depth (under uid, id or an ...Id: detailList[].jobId), else -1. */
    private static int idAt(Object v, List<String> ids) {
        for (Map.Entry<?, ?> e : v instanceof Map ? ((Map<?, ?>) v).entrySet() : new ArrayList<Map.Entry<?, ?>>()) {
            Object x = e.getValue();
            int at = e.getKey().toString().matches("uid|id|\\w+Id") ? ids.indexOf(str(x)) : x instanceof Map ? idAt(x, ids) : -1;
            for (Object y : at < 0 ? list(x) : List.of()) {
                at = at < 0 ? idAt(y, ids) : at;
            }
            if (at >= 0) {
                return at;
            }
        }
        return -1;
    }

    /** A batch's row of a per-batch summary (weakbatch) with its xxxQuantity the sum of its batch's xxx records' (weak: weakQuantity). */
    private Map<String, Object> summed(Map<String, Object> row, String name) {
        Matcher of = Pattern.compile("(.*?)(\\w+)batch").matcher(name.toLowerCase());
        String count = of.matches() ? row.keySet().stream().filter(k -> k.equalsIgnoreCase(of.group(2) + "Quantity")).findFirst().orElse(null) : null;
        if (count == null || !data.containsKey(of.group(1) + of.group(2)) || isEmpty(row.get("batchId"))) {
            return row;
        }
        Map<String, Object> out = new LinkedHashMap<>(row);
        long sum = data.get(of.group(1) + of.group(2)).stream().filter(r -> str(row.get("batchId")).equals(str(r.get("batchId"))))
                .mapToLong(r -> number(r.get(count))).sum();
        out.put(count, sum);
        // its rate (weakRate) that sum over its herd (herdQuantity), in percent
        String rate = count.replaceFirst("Quantity$", "Rate");
        if (out.containsKey(rate) && number(row.get("herdQuantity")) > 0) {
            out.put(rate, BigDecimal.valueOf(sum * 100).divide(BigDecimal.valueOf(number(row.get("herdQuantity"))), 2, java.math.RoundingMode.HALF_UP)
                    .stripTrailingZeros().toPlainString() + "%");
        }
        return out;
    }

    /**
     * A row's days without an xxx (unFeedingDays, noInventoryDay, notFilledDays) are the days since the last record of a
     * collection naming xxx (feeding/salepig/feeding, inventory; else the one a per-batch summary sums: weak) that holds the
     * row's batchId, by its date (else when it was made), and its hasXxxRecord whether there is one; else as the row holds them.
     */
    private Map<String, Object> since(Map<String, Object> row, String name) {
        Map<String, Object> out = new LinkedHashMap<>(row);
        List<Map<String, Object>> own = table(name);
        Matcher summary = Pattern.compile("(.*?)(\\w+)batch").matcher(name.toLowerCase());
        // its batch: its batchId, else itself where it is a batch's row (uid b-04 with its batchCode)
        String batch = !isEmpty(row.get("batchId")) ? str(row.get("batchId")) : row.containsKey("batchCode") ? str(row.get("uid")) : "";
        for (String k : row.keySet()) {
            Matcher without = Pattern.compile("(?:(?:un|no|not)([A-Z][a-z]+?)(?:ed)?Days?|has([A-Z][a-z]+)Record)").matcher(k);
            String word = !without.matches() ? "" : (without.group(1) != null ? without.group(1) : without.group(2)).toLowerCase();
            List<String> last = word.isEmpty() || batch.isEmpty() ? List.of() : data.entrySet().stream().filter(e -> e.getValue() != own
                    && (e.getKey().contains(word) || summary.matches() && e.getKey().equals(summary.group(1) + summary.group(2))))
                    .flatMap(e -> e.getValue().stream()).filter(r -> batch.equals(str(r.get("batchId"))))
                    .map(r -> r.entrySet().stream().filter(e -> e.getKey().toLowerCase().endsWith("date") && !isEmpty(e.getValue())).map(e -> Shapes.text(e.getValue()))
                            .findFirst().orElse(Shapes.text(r.get("createTime")))).filter(d -> d.matches("\\d{4}-\\d{2}-\\d{2}.*")).sorted().collect(Collectors.toList());
            if (!last.isEmpty()) {
                out.put(k, k.startsWith("has") ? (Object) true : (Object) ChronoUnit.DAYS.between(LocalDate.parse(last.get(last.size() - 1).substring(0, 10)),
                        LocalDate.now(Shapes.FARM.toZoneId())));
            }
        }
        // a place's last date (feeding/boarandsowslastfeedingdate's lastDate) is the later of its own and the end dates (endFeedDate)
        // of the records at its house or tower of the collections named as its own is before "last" (feeding/boarandsowsfeedings) (latest)
        Matcher of = Pattern.compile("(.*?)last\\w*").matcher(name.toLowerCase());
        if (of.matches() && out.get("lastDate") != null) {
            data.entrySet().stream().filter(e -> e.getKey().startsWith(of.group(1)) && !e.getKey().contains("last")).flatMap(e -> e.getValue().stream())
                    .filter(r -> Stream.of("houseId", "towerId").anyMatch(p -> !isEmpty(r.get(p)) && r.get(p).equals(row.get(p))))
                    .flatMap(r -> r.entrySet().stream().filter(e -> e.getKey().matches("end\\w*Date") && Shapes.text(e.getValue()).matches("\\d{4}-\\d{2}-\\d{2}.*")))
                    .map(e -> Shapes.text(e.getValue()).substring(0, 10)).filter(d -> d.compareTo(Shapes.text(out.get("lastDate"))) > 0).max(String::compareTo)
                    .ifPresent(d -> out.put("lastDate", d));
        }
        return out;
    }

    /**
     * A stock's cargo-space items (items holding a cargoSpaceId and an amount: a tower's feed's materialMspDetails), in a record of
     * no period, are less the amounts of the items of the same cargo space and material (mspMaterialId) in the records of a period
     * (holding an end...Date: a feeding's details' cargoSpaces), and the stock figure of what holds them (stockQuantity, quantity)
     * less those too; a delete of such a record gives them back (taken).
     */
    @SuppressWarnings("unchecked")
    private Map<String, Object> taken(Map<String, Object> row) {
        List<Map<String, Object>> takes = new ArrayList<>();
        spaces(row, takes);
        // (of no cargo spaces) its items' stock figure (stockQuantity) its farm's stock row's of their material, as fed keeps it (held)
        if (takes.isEmpty() && !period(row) && items(row).stream().anyMatch(x -> x instanceof Map && map(x).get("stockQuantity") instanceof Number
                && stock(map(x), row.get("farmId")).findAny().isPresent())) {
            Map<String, Object> out = new LinkedHashMap<>(row);
            out.replaceAll((k, v) -> !(v instanceof List) ? v : list(v).stream().map(x -> {
                Map<String, Object> item = x instanceof Map ? map(x) : null;
                if (item != null && item.get("stockQuantity") instanceof Number) {
                    stock(item, row.get("farmId")).findFirst().ifPresent(r -> item.put("stockQuantity", r.get("quantity")));
                }
                return item != null ? (Object) item : x;
            }).collect(Collectors.toList()));
            return out;
        }
        if (takes.isEmpty() || period(row)) {
            return row;
        }
        takes.clear();
        data.values().stream().flatMap(List::stream).filter(FarmServer::period).forEach(r -> spaces(r, takes));
        return takes.isEmpty() ? row : (Map<String, Object>) less(row, takes);
    }

    /** A value with its cargo-space items less the amounts taken of them, and their holder's stock figure less their sum (taken). */
    private static Object less(Object v, List<Map<String, Object>> takes) {
        if (v instanceof List) {
            return list(v).stream().map(x -> less(x, takes)).collect(Collectors.toList());
        }
        if (!(v instanceof Map)) {
            return v;
        }
        Map<String, Object> out = map(v);
        double[] sum = {0};
        out.replaceAll((k, x) -> !(x instanceof List) || list(x).stream().noneMatch(i -> i instanceof Map && ((Map<?, ?>) i).get("cargoSpaceId") != null)
                ? less(x, takes) : list(x).stream().map(i -> {
                    Map<String, Object> item = map(i);
                    double fed = takes.stream().filter(t -> str(t.get("cargoSpaceId")).equals(str(item.get("cargoSpaceId")))
                            && str(t.get("mspMaterialId")).equals(str(item.get("mspMaterialId")))).mapToDouble(t -> ((Number) t.get("amount")).doubleValue()).sum();
                    if (fed != 0 && item.get("amount") instanceof Number) {
                        item.put("amount", ((Number) item.get("amount")).doubleValue() - fed);
                        sum[0] += fed;
                    }
                    return item;
                }).collect(Collectors.toList()));
        out.replaceAll((k, x) -> sum[0] != 0 && k.matches("(?i)(stock)?quantity") && x instanceof Number ? (Object) (((Number) x).doubleValue() - sum[0]) : x);
        return out;
    }

    /** Whether a record is of a period: holds an end date (endFeedDate: a feeding). */
    private static boolean period(Map<String, Object> record) {
        return record.keySet().stream().anyMatch(k -> k.matches("end\\w*Date"));
    }

    /** The cargo-space items (holding a cargoSpaceId and an amount) of a record's lists, at any depth. */
    private static void spaces(Object v, List<Map<String, Object>> into) {
        if (v instanceof Map && ((Map<?, ?>) v).get("cargoSpaceId") != null && ((Map<?, ?>) v).get("amount") instanceof Number) {
            into.add(map(v));
        }
        (v instanceof Map ? ((Map<?, ?>) v).values() : v instanceof List ? (List<?>) v : List.of()).forEach(x -> spaces(x, into));
    }

    /** Whether a record lacks what its view (an alias pigs?electronicEarnock=) names empty: no ear tag. */
    private boolean lacks(Map<String, Object> row, String name) {
        String view = aliases.entrySet().stream().filter(a -> name.toLowerCase().matches(a.getKey()) && a.getValue().contains("?"))
                .map(Map.Entry::getValue).findFirst().orElse(name.contains("?") ? name : "?");
        return Arrays.stream(view.replaceFirst(".*?\\?", "").split("&")).filter(kv -> kv.endsWith("=")).map(kv -> key(row, kv.replace("=", ""))).allMatch(k -> k == null || isEmpty(row.get(k)));
    }

    /**
     * A record whose values name views ("@pigs?currentStatus=nonpregnant_sow", several joined by spaces, or a path an
     * alias makes a view) holds, for the request's farm, what those views select: their records, or under a count
     * (xxxCount, xxxTotal) how many, a view ending in ":field" that field of its records summed; listed, a record holding a
     * list of objects a row per item with the record's values; at any depth of its lists.
     * Others as they are.
     */
    @SuppressWarnings("unchecked")
    private Map<String, Object> computed(Map<String, Object> row, String farm) {
        if (!GSON.toJson(row).contains("\"@")) {
            return row;
        }
        Map<String, Object> out = new LinkedHashMap<>(row);
        out.replaceAll((k, v) -> {
            if (v instanceof List) {
                return ((List<?>) v).stream().map(x -> x instanceof Map ? computed((Map<String, Object>) x, farm) : x).collect(Collectors.toList());
            }
            if (!str(v).startsWith("@")) {
                return v;
            }
            List<Map<String, Object>> picked = new ArrayList<>();
            String summed = str(v).replaceFirst("^[^:]*:?", "");
            for (String view : str(v).substring(1).replaceFirst(":.*", "").split(" @")) {
                Map<String, Object> want = new LinkedHashMap<>();
                String at = aliases.entrySet().stream().filter(a -> view.replaceFirst("\\?.*", "").matches(a.getKey())).map(Map.Entry::getValue)
                        .findFirst().orElse("").replaceFirst("^[^?]*", "") + "&" + view.replaceFirst("^[^?]*\\??", "");
                Arrays.stream(at.replaceFirst("^\\?", "").split("&")).filter(kv -> kv.matches("\\w+=.+")).forEach(kv -> want.put(kv.replaceFirst("=.*", ""), kv.replaceFirst(".*?=", "")));
                want.put("farmId", farm);
                table(view.replaceFirst("\\?.*", "")).stream().filter(r -> fit(r, Map.of(), want) >= 0 && lacks(r, view)).forEach(picked::add);
            }
            // listed, a record holding a list of objects gives a row per item, with the record's values it lacks (a binding's bindingNo)
            List<Map<String, Object>> rows = picked.stream().flatMap(r -> r.values().stream()
                    .filter(x -> x instanceof List && !((List<?>) x).isEmpty() && ((List<?>) x).stream().allMatch(i -> i instanceof Map)).findFirst()
                    .map(x -> ((List<Map<String, Object>>) x).stream().map(i -> {
                        Map<String, Object> item = new LinkedHashMap<>(i);
                        r.forEach((n, y) -> item.putIfAbsent(n, y instanceof List ? null : y));
                        return item;
                    })).orElse(Stream.of(r))).collect(Collectors.toList());
            return !summed.isEmpty() ? (Object) picked.stream().mapToLong(r -> number(r.get(summed))).sum()
                    : k.matches("(?i).*(count|total|sum)") ? (Object) (long) picked.size() : rows;
        });
        return out;
    }

    /**
     * A record naming another by its xxxUid (a cough unit's alarmUid) reads the statuses it holds that one holds too
     * (feedbackStatus, feedbackStatusName) from it: the state of its alarm (alarmed).
     */
    private Map<String, Object> alarmed(Map<String, Object> row) {
        Map<String, Object> out = row;
        for (Map.Entry<String, Object> e : row.entrySet()) {
            Map<String, Object> other = e.getKey().matches("[a-z]+Uid") && e.getValue() instanceof String ? named((String) e.getValue()) : null;
            for (String k : other == null || other == row ? List.<String>of() : row.keySet()) {
                if (k.matches("[a-z]\\w*Status(Name|Desc)?") && other.containsKey(k)) {
                    out = out == row ? new LinkedHashMap<>(row) : out;
                    out.put(k, other.get(k));
                }
            }
        }
        return out;
    }

    /**
     * A row holding an empty mainId whose items name by a number id (detailList[].jobId) what an item of a record of another
     * collection names (a free/inject task sending the job) is that record's: its uid the row's mainId, the statuses the row holds
     * (injectStatus) that record's as answered (INJECTING, at its last code once done: INJECTED), their names (injectStatusDesc) the
     * codes' (held).
     */
    private Map<String, Object> held(Map<String, Object> row) {
        List<String> ids = "".equals(row.get("mainId")) ? items(row).stream().filter(x -> x instanceof Map).flatMap(x -> ((Map<?, ?>) x).entrySet().stream())
                .filter(e -> e.getValue() instanceof Number && str(e.getKey()).matches("\\w+I[dD]")).map(e -> "#" + str(e.getValue())).collect(Collectors.toList()) : List.of();
        Map<String, Object> task = holder(ids, data.values().stream().filter(t -> !t.contains(row)).flatMap(List::stream));
        if (task == null) {
            return row;
        }
        Map<String, Object> out = new LinkedHashMap<>(row);
        out.put("mainId", task.get("uid"));
        row.keySet().stream().filter(k -> k.matches("[a-z]\\w*Status") && shapes.joined(task, k) instanceof String).forEach(k -> {
            out.put(k, shapes.joined(task, k));
            Map<String, Object> code = named(str(out.get(k)));
            Stream.of(k + "Desc", k + "Name").filter(n -> row.containsKey(n) && code != null).forEach(n -> out.put(n, code.get("name1")));
        });
        return out;
    }

    /** The last of the records whose items hold one of the ids (a number under an id's name: detailList[].jobId), else null. */
    private static Map<String, Object> holder(List<String> ids, Stream<Map<String, Object>> records) {
        return ids.isEmpty() ? null : records.filter(r -> items(r).stream().anyMatch(x -> x instanceof Map && holds(x, ids, Map.of()))).reduce((a, b) -> b).orElse(null);
    }

    /**
     * A summary row naming no pig whose count is a view (a to-do's toDoCount: @app/todo/list/needfarr), listed where the answer's
     * items are pigs (declare animalId): the pigs its count counts, each with the row's plain values it lacks (eventType) (due);
     * else null.
     */
    private List<Map<String, Object>> due(Map<String, Object> row, String farm) {
        String count = row.containsKey("animalId") ? null : row.keySet().stream().filter(k -> k.matches("(?i).*count") && str(row.get(k)).startsWith("@"))
                .findFirst().orElse(null);
        if (count == null) {
            return null;
        }
        List<Map<String, Object>> due = new ArrayList<>();
        for (Object pig : list(computed(Map.of("due", row.get(count)), farm).get("due"))) {
            Map<String, Object> item = new LinkedHashMap<>(map(pig));
            row.forEach((k, v) -> {
                if (!str(v).startsWith("@")) {
                    item.putIfAbsent(k, v);
                }
            });
            due.add(item);
        }
        return due;
    }

    /**
     * What other farms sent the request's farm: the records of the "out" twin of an "in" collection
     * (transferIn, inBacklog: transferOut, cross/out) whose to-farm (toFarmId...) is that farm and that
     * no record of the "in" collection (transferIn, cross/in) has taken in yet (refers to their uid),
     * seen from the receiving side: outFarmId/outFarmName/farmName are the sender's, quantity the head count.
     * The "in" records listed that took in a sent record (an ...Id field naming its uid) are dropped from listed.
     * Where the answer's items hold a list of pigs (pigs: its field whose items declare animalId), that
     * list is the records of the pigs the transfer names (as transfer() finds them), each with
     * pigTypeCode, status, statusName and spPigFarmId read from its pigType, currentStatus,
     * currentStatusName and farmId; the first pig's codes are the row's pigTypeCode/Name, pigStatusCode/Name; pigs of several types
     * or statuses make a row each, of their own count (quantity) and codes (kinds).
     */
    private List<Map<String, Object>> incoming(String collection, Map<String, String> params, Map<String, Object> fields, String pigs,
            List<Map<String, Object>> listed) {
        List<Map<String, Object>> in = new ArrayList<>();
        String farm = str(fields.containsKey("farmId") ? fields.get("farmId") : params.get("farmId"));
        String base = collection.endsWith("in") ? collection.substring(0, collection.length() - 2)
                : collection.matches(".*/in\\w+") ? collection.substring(0, collection.lastIndexOf('/') + 1) : null;
        if (base == null || !data.containsKey(base + "out")) {
            return in;
        }
        Map<String, Object> rest = new LinkedHashMap<>(fields);
        rest.remove("farmId");
        Map<String, String> ids = new HashMap<>(params);
        ids.remove("farmId");
        // the "in" records that took in a sent record (an ...Id naming it) wait no more
        listed.removeIf(r -> r.entrySet().stream().anyMatch(e -> e.getKey().matches(".*I[dD]")
                && table(base + "out").stream().anyMatch(out -> str(out.get("uid")).equals(str(e.getValue())))));
        for (Map<String, Object> out : table(base + "out")) {
            String uid = str(out.get("uid"));
            boolean sent = out.entrySet().stream().anyMatch(e -> e.getKey().matches("(to|in|receive)FarmI[dD]")
                    && (farm.isEmpty() ? !isEmpty(e.getValue()) : farm.equals(str(e.getValue()))));
            boolean taken = table(base + "in").stream().anyMatch(r -> r.values().stream().anyMatch(v -> uid.equals(str(v))));
            // with no farm named, only a request that picks the record by a field (its uid) sees it
            if (sent && !taken && fit(out, ids, rest) > (farm.isEmpty() ? 0 : -1)) {
                Map<String, Object> row = new LinkedHashMap<>(out);
                Map<String, Object> from = find("farm", "uid", str(out.get("farmId")));
                row.put("outFarmId", out.get("farmId"));
                row.put("outFarmName", from == null ? null : from.get("name"));
                row.put("farmName", row.get("outFarmName"));
                row.putIfAbsent("quantity", heads(out));
                List<Map<String, Object>> named = new ArrayList<>();
                for (Map<String, Object> pig : pigs == null ? new ArrayList<Map<String, Object>>() : table("pigs")) {
                    String id = str(pig.get("animalId"));
                    if (!id.isEmpty() && out.entrySet().stream().anyMatch(e -> list(e.getValue()).stream().anyMatch(x -> x instanceof Map
                            ? id.equals(str(((Map<?, ?>) x).get("animalId")))
                            : e.getKey().matches("(?i)(?!exclude).*animalids?(list)?") && id.equals(str(x))))) {
                        Map<String, Object> p = new LinkedHashMap<>(pig);
                        p.put("pigTypeCode", pig.get("pigType"));
                        p.put("status", pig.get("currentStatus"));
                        p.put("statusName", pig.get("currentStatusName"));
                        p.put("spPigFarmId", pig.get("farmId"));
                        named.add(p);
                    }
                }
                // a row each for the pigs of one type and status it sends, of their count and codes (kinds)
                Map<String, List<Map<String, Object>>> kinds = named.stream().collect(Collectors.groupingBy(p -> p.get("pigTypeCode") + "/" + p.get("status"), LinkedHashMap::new, Collectors.toList()));
                for (List<Map<String, Object>> kind : kinds.isEmpty() ? List.of(named) : kinds.values()) {
                    Map<String, Object> part = kinds.size() > 1 ? new LinkedHashMap<>(row) : row;
                    if (kinds.size() > 1) {
                        part.put("quantity", (long) kind.size());
                        part.keySet().removeAll(List.of("pigTypeCode", "pigTypeName", "pigStatusCode", "pigStatusName"));
                    }
                    if (!kind.isEmpty()) {
                        part.put(pigs, kind);
                        part.putIfAbsent("pigTypeCode", kind.get(0).get("pigTypeCode"));
                        part.putIfAbsent("pigTypeName", kind.get(0).get("pigTypeName"));
                        part.putIfAbsent("pigStatusCode", kind.get(0).get("status"));
                        part.putIfAbsent("pigStatusName", kind.get(0).get("statusName"));
                    }
                    in.add(part);
                }
            }
        }
        return in;
    }

    /**
     * A stored transfer moves what it lists. Each pig it names (items with an animalId, or a list
     * of ids: addNewAnimalIds, animalIdList) takes the record's (or the item's) toHouseId, toUnitId,
     * toBatchId and toPenId with those records' names; a new house without a unit, or unit without a
     * pen, leaves none. A herd transfer (originBatchId to targetBatchId) takes each fromAddressList
     * count (else totalQuantity) off the origin batch's herd rows (records with batchId and quantity,
     * of a "...herds" collection, by house and unit) and puts each toAddressList count on the target
     * batch's, in the same collections (a row like the origin's where it has none); the batches'
     * quantity follows.
     */
    private void transfer(String collection, Map<String, Object> record) {
        queried(collection, record);
        was(record);
        moves(record);
        String from = str(record.get("originBatchId"));
        // with no target batch the head moves between the origin batch's houses; one named by its code alone (a new batch:
        // targetBatchCode) is the batch of that code (coded)
        Map<String, Object> coded = isEmpty(record.get("targetBatchId")) ? find("batch", "batchCode", str(record.get("targetBatchCode"))) : null;
        String to = coded != null ? str(coded.get("uid")) : isEmpty(record.get("targetBatchId")) ? from : str(record.get("targetBatchId"));
        if (from.isEmpty()) {
            return;
        }
        long moved = 0;
        for (Object o : list(record.get("fromAddressList"))) {
            Map<?, ?> out = (Map<?, ?>) o;
            moved += number(out.get("transferOutCount"));
            herds(from, str(out.get("outHouseId")), str(out.get("outUnitId")), -number(out.get("transferOutCount")), null);
        }
        if (moved == 0) {
            moved = number(record.get("totalQuantity"));
            herds(from, "", "", -moved, null);
        }
        for (Object o : list(record.get("toAddressList"))) {
            Map<?, ?> in = (Map<?, ?>) o;
            herds(to, str(in.get("inHouseId")), str(in.get("inUnitId")), number(in.get("transferInCount")), from);
        }
        for (String[] b : new String[][] {{from, "-1"}, {to, "1"}}) {
            Map<String, Object> batch = find("batch", "uid", b[0]);
            if (batch != null && (batch.get("quantity") instanceof Number || batch.get("quantity") == null)) {
                batch.put("quantity", number(batch.get("quantity")) + moved * Long.parseLong(b[1]));
            }
        }
        born(to, from);
    }

    /**
     * A transfer to a place (a farm, house, unit, batch or pen: toFarmId, toHouseId...) naming no pig but the query that listed them (an age bound: beginAgeDay; batchID, houseIDs, pigtype)
     * names the pigs its own fields select, but those it excludes (excludeAnimalIds), as the ear-tag way does (addNewAnimalIds).
     */
    private void queried(String collection, Map<String, Object> record) {
        // a query it nests (selectionReq: an age bound) with the place it names beside it (houseId, unitId; no to...Id): the pigs that
        // query selects, but those it excludes, go to that place (tested into a house)
        Map.Entry<String, Object> nested = record.entrySet().stream().filter(e -> e.getKey().endsWith("Req") && e.getValue() instanceof Map && map(e.getValue())
                .entrySet().stream().anyMatch(b -> RANGE.matcher(b.getKey()).matches() && b.getValue() instanceof Number)).findFirst().orElse(null);
        Map<String, Object> to = new LinkedHashMap<>();
        Stream.of("House", "Unit", "Pen", "Batch").filter(p -> !isEmpty(record.get(p.toLowerCase() + "Id"))).forEach(p -> to.put("to" + p + "Id", record.get(p.toLowerCase() + "Id")));
        if (nested != null && !to.isEmpty() && record.keySet().stream().noneMatch(k -> k.matches("to(Farm|House|Unit|Batch|Pen)Id"))) {
            // which it then lists (animalIdList): its pigs are those it took, wherever they went; those the query of its request's
            // class lists (gestation/postive/ear, its alias's view: the pregnant sows), but those the record excludes (listed)
            Map<String, Object> asked = new LinkedHashMap<>(map(nested.getValue()));
            String type = routes.stream().map(r -> shapes.load(r.body)).filter(Objects::nonNull).flatMap(c -> Shapes.fields(c).stream())
                    .filter(f -> Shapes.name(f).equals(nested.getKey())).map(f -> f.getType().getSimpleName()).findFirst().orElse("");
            routes.stream().filter(r -> r.action == Route.Action.QUERY && r.body.replaceFirst(".*\\.", "").equals(type)).map(r -> r.template.replaceFirst("^api//+", "api/")
                    .replaceFirst("^api/v2/[^/]+/", "").replaceFirst("^event/", "").toLowerCase()).flatMap(at -> aliases.entrySet().stream().filter(a -> at.matches(a.getKey())))
                    .findFirst().filter(a -> a.getValue().contains("?")).ifPresent(a -> Arrays.stream(a.getValue().replaceFirst(".*\\?", "").split("&"))
                    .forEach(kv -> asked.putIfAbsent(kv.replaceFirst("=.*", ""), kv.replaceFirst(".*?=", ""))));
            record.forEach((k, v) -> asked.putIfAbsent(k.matches("excludeAnimalId\\w*") ? k : "", v));
            asked.remove("");
            List<Map<String, Object>> took = shapes.selecting.apply(asked);
            record.putIfAbsent("animalIdList", took.stream().map(p -> p.get("animalId")).collect(Collectors.toList()));
            took.forEach(p -> move(str(p.get("animalId")), to));
            return;
        }
        if (record.entrySet().stream().anyMatch(e -> e.getKey().matches("(?i)(?!exclude)\\w*animalids?(list)?") || list(e.getValue()).stream()
                .anyMatch(x -> x instanceof Map && ((Map<?, ?>) x).containsKey("animalId"))) || record.keySet().stream().noneMatch(k -> k.matches("to(Farm|House|Unit|Batch|Pen)Id"))
                || record.entrySet().stream().noneMatch(e -> RANGE.matcher(e.getKey()).matches() && e.getValue() instanceof Number)) {
            return;
        }
        Map<String, Object> asked = new LinkedHashMap<>(record);
        asked.keySet().removeIf(k -> k.matches("uid|id|create\\w*|can(Edit|Delete)"));
        // of the kind of pig its path's first word names, as the query listing them does (piglet/reserve: MultiplePiglet/page's piglets)
        String kind = collection.replaceFirst("/.*", "");
        if (table("pigs").stream().anyMatch(p -> kind.equals(p.get("pigType"))) && isEmpty(asked.get("pigType"))) {
            asked.put("pigType", kind);
        }
        record.put("addNewAnimalIds", shapes.selecting.apply(asked).stream().map(p -> p.get("animalId")).collect(Collectors.toList()));
    }

    /**
     * A stored record naming another collection's record by its own id (its uid, or an ...Id naming no record: a plan's
     * outPlanId) moves on that record's statuses of a stage it fills (a field of the stage's first word: checkEndDate for
     * checkReviewStatus, feedbackTime for feedbackStatus): one held as a dictionary's code, or empty with the dictionary
     * named as it is but its stage (review_status), takes that dictionary's second code, the first being where a new one
     * starts, and the status's name it holds (feedbackStatusName) that code's name. Answers whether all it moved are at their
     * dictionary's last code, null where it moved none.
     */
    private Boolean submitted(List<Map<String, Object>> own, Map<String, Object> record, boolean report) {
        List<Boolean> last = new ArrayList<>();
        // the stages its items name (uploadBigType scene_check: check), where they name any, are the only ones it moves (staged)
        List<String> said = items(record).stream().filter(x -> x instanceof Map).flatMap(x -> ((Map<?, ?>) x).values().stream()).map(FarmServer::str).collect(Collectors.toList());
        List<Map<String, Object>> going = continued(own, record);
        // its own parts (nested: the injector a send stores from its deviceReq, mainId its uid) are none it moves on (parts)
        going.removeIf(r -> r.get("mainId") != null && r.get("mainId").equals(record.get("uid")));
        // a report's record that another it moves names as its main one (mainId: a device's task) moves after it, to a status only once
        // every record of that one's collection naming it so holds it (the task to INJECTED once all its devices are) (parts)
        going.sort(Comparator.comparing(r -> report && going.stream().anyMatch(p -> p != r && Objects.equals(p.get("mainId"), r.get("uid")))));
        going.forEach(r -> {
                    List<Map<String, Object>> parts = data.values().stream().filter(t -> report && t.stream().anyMatch(p -> p != r && going.stream().anyMatch(g -> g == p) && Objects.equals(p.get("mainId"), r.get("uid"))))
                            .flatMap(List::stream).filter(p -> Objects.equals(p.get("mainId"), r.get("uid"))).collect(Collectors.toList());
                    Map<String, Object> moved = new LinkedHashMap<>();
                    Map<String, Object> held = new LinkedHashMap<>(r);
                    // a report of a step (a collection no other path reads: free/inject/device/done) takes a status of a stage it
                    // fills that a made record lacks as it is answered, its dictionary's first (the injector's injectStatus) (report)
                    table("ddsource").stream().map(d -> str(d.get("code"))).filter(c -> report && r.get("createTime") != null && c.matches("[a-z]+_status"))
                            .map(c -> c.replaceFirst("_status", "Status")).filter(k -> !r.containsKey(k) && record.keySet().stream().anyMatch(f -> f.startsWith(k.replace("Status", ""))
                            && !f.endsWith("Status") && filled(record.get(f), report))).forEach(k -> held.put(k, ((Map<?, ?>) shapes.dictionary.apply(k.replace("Status", "_status")).get(0)).get("ddCode")));
                    List<String> staged = held.keySet().stream().filter(k -> k.matches("[a-z]+[A-Z]\\w*Status")).map(k -> k.replaceFirst("[A-Z].*", ""))
                            .filter(st -> said.stream().anyMatch(v -> v.matches("(\\w+_)?" + st))).collect(Collectors.toList());
                    held.forEach((k, v) -> {
                        String stage = k.matches("[a-z]+[A-Z]\\w*") && k.endsWith("Status") && (staged.isEmpty() || staged.contains(k.replaceFirst("[A-Z].*", "")))
                                ? k.replaceFirst("[A-Z].*", "") : null;
                        List<?> codes = stage == null || !(v instanceof String) || record.keySet().stream().noneMatch(f -> f.startsWith(stage)
                                && !f.endsWith("Status") && filled(record.get(f), report)) ? null : !isEmpty(v) ? dictionary((String) v)
                                : table("ddsource").stream().filter(d -> str(d.get("code")).replace("_", "").equalsIgnoreCase(k.substring(stage.length())))
                                .map(d -> list(d.get("dataDefineList"))).findFirst().orElse(null);
                        Map<?, ?> next = codes != null && codes.size() > 1 ? (Map<?, ?>) codes.get(1) : null;
                        if (next != null && parts.stream().anyMatch(p -> !next.get("ddCode").equals(p.get(k)))) {
                            last.add(false);
                        } else if (next != null) {
                            moved.put(k, next.get("ddCode"));
                            Stream.of(k + "Name", k + "Desc").filter(r::containsKey).forEach(n -> moved.put(n, next.get("name1")));
                            last.add(next == codes.get(codes.size() - 1));
                        }
                    });
                    // a status of the stage whose id names it (a take-in's transferId: the sent transfer's transferStatus) that it
                    // lacks but a dictionary is coded for (transfer_status) was at that dictionary's first: it moves to the second
                    record.keySet().stream().filter(f -> f.matches("[a-z]+Id") && str(record.get(f)).equals(str(r.get("uid"))))
                            .map(f -> f.replaceFirst("Id$", "Status")).filter(k -> !r.containsKey(k)).forEach(k -> {
                                List<?> codes = shapes.dictionary.apply(k.replaceAll("([A-Z])", "_$1").toLowerCase());
                                if (codes != null && codes.size() > 1) {
                                    moved.put(k, ((Map<?, ?>) codes.get(1)).get("ddCode"));
                                }
                            });
                    r.putAll(moved);
                    // its own empty status of a stage it moved (a meeting's meetingStatus: meetingReviewStatus) is the one it moved it to
                    moved.forEach((k, v) -> record.replaceAll((f, w) -> k.endsWith("Status") && f.endsWith("Status") && f.startsWith(k.replaceFirst("[A-Z].*", ""))
                            && !f.equals(k) && isEmpty(w) && record.containsKey(f) ? v : w));
                });
        return last.isEmpty() ? null : !last.contains(false);
    }

    /** The records of other collections than its own a record continues: that its ids name, or holding one of its ids that names no record (outPlanId). */
    private List<Map<String, Object>> continued(List<Map<String, Object>> own, Map<String, Object> record) {
        List<String> ids = record.entrySet().stream().filter(e -> e.getKey().matches("\\w+I[dD]") && e.getValue() instanceof String
                && !isEmpty(e.getValue())).map(e -> str(e.getValue())).collect(Collectors.toList());
        return data.values().stream().filter(t -> t != own).flatMap(List::stream).filter(r -> r.entrySet().stream().anyMatch(e -> ids.contains(str(e.getValue()))
                && (e.getKey().equals("uid") || e.getKey().matches("\\w+I[dD]") && named(str(e.getValue())) == null))).collect(Collectors.toList());
    }

    /**
     * An update of the one field its path names (updateXfStatus: xfStatus), holding no id of its own, changes the record
     * its ...Id names (deviceId: the injector; not its farm or company) instead of making one (updated); else null.
     */
    private Map<String, Object> updated(Route route, Map<String, Object> item) {
        Matcher field = Pattern.compile("update([A-Z])(\\w*)").matcher(route.template.replaceFirst(".*/", ""));
        Map<String, Object> at = !field.matches() || !item.containsKey(field.group(1).toLowerCase() + field.group(2)) || !isEmpty(item.get("uid"))
                || !isEmpty(item.get("id")) ? null : item.entrySet().stream().filter(e -> e.getKey().matches("\\w+Id") && !e.getKey().matches("(farm|company|org)Id")
                && e.getValue() instanceof String).map(e -> named(str(e.getValue()))).filter(r -> r != null).findFirst().orElse(null);
        if (at != null) {
            item.forEach((k, v) -> {
                if (!k.matches("\\w+Id")) {
                    at.put(k, v);
                }
            });
        }
        // one naming by its uid a record its own collection lacks (deathculls/updateReason) changes that record where it is stored, the
        // fields it holds of what its path names (Reason; not the request's type) under the names sent (cullsReason: cullReason, a word's
        // plural dropped, else the one field ending so); naming none, it fails (updated)
        String uid = str(item.get("uid"));
        if (at == null && field.matches() && !uid.isEmpty() && table(route.collection).stream().noneMatch(r -> uid.equals(str(r.get("uid"))))) {
            Map<String, Object> one = data.values().stream().flatMap(List::stream).filter(r -> uid.equals(str(r.get("uid")))).findFirst()
                    .orElseThrow(() -> new ApiError("修改失败,记录不存在"));
            String named = (field.group(1) + field.group(2)).toLowerCase();
            item.forEach((k, v) -> Stream.of(key(one, k), key(one, k.replaceAll("s(?=[A-Z])", "")), ending(one, k.replaceAll("s(?=[A-Z])", "")))
                    .filter(n -> n != null && k.toLowerCase().contains(named)).findFirst().ifPresent(n -> one.put(n, v)));
            return one;
        }
        return at;
    }

    /** A submit of a part of another collection's records (semen/spermmotility: semen) naming one by its uid adds its values to it (joins); else null. */
    private Map<String, Object> joins(Route route, Map<String, Object> item) {
        String whole = route.collection.replaceFirst("/[^/]*$", "");
        Map<String, Object> at = whole.equals(route.collection) || isEmpty(item.get("uid")) || !data.containsKey(whole) ? null : find(whole, "uid", str(item.get("uid")));
        if (at != null) {
            at.putAll(item);
            // with its maker and time under the fields the whole's answers declare for the part and it lacks (spermMotilityAdd:
            // spermMotilityOperId the user, ...OperName the user's name, ...OperTime now), as a new record gets createMan and createTime (joins)
            Map<String, Object> maker = made(new LinkedHashMap<>());
            Map<String, Object> user = Objects.requireNonNullElse(named(str(maker.get("createMan"))), Map.of());
            String part = route.collection.substring(whole.length() + 1);
            routes.stream().filter(r -> r.collection.equals(whole) && r.action == Route.Action.QUERY).flatMap(r -> shapes.itemFields(r).stream()).distinct()
                    .filter(n -> n.toLowerCase().startsWith(part) && n.matches("\\w+(Id|Name|Time)") && !item.containsKey(n))
                    .forEach(n -> at.put(n, n.endsWith("Id") ? maker.get("createMan") : n.endsWith("Name") ? user.get("name") : maker.get("createTime")));
        }
        return at;
    }

    /**
     * A submit's object xxxReq (deviceReq) that is a record of a kind a path stores (free/inject/device, the nearest up the
     * submit's path: also for free/inject/pig) is stored there too, holding the submit's uid as mainId; the submit holds it
     * as xxxId (deviceId) and is its own main one (nested).
     */
    private void nested(String collection, Map<String, Object> record) {
        for (Map.Entry<String, Object> e : new ArrayList<>(record.entrySet())) {
            String kind = e.getKey().replaceFirst("Req$", "");
            for (String at = e.getKey().endsWith("Req") && e.getValue() instanceof Map ? collection : ""; !at.isEmpty(); at = at.replaceFirst("/?[^/]*$", "")) {
                String kept = at + "/" + kind.toLowerCase();
                if (routes.stream().anyMatch(r -> r.action == Route.Action.SUBMIT && r.collection.equals(kept))) {
                    Map<String, Object> one = map(e.getValue());
                    one.put("mainId", record.get("uid"));
                    record.putIfAbsent("mainId", record.get("uid"));
                    record.put(kind + "Id", store(table(kept), made(one)).get("uid"));
                    break;
                }
            }
        }
    }

    /**
     * A registration of a pig type (piglet/register: piglet) adds the pigs its items list with an ear number no pig has to the
     * herd: each with its item's values, its record's farm, birth date, place and batch, and the type and status the herd's
     * pigs of that type hold (registered).
     */
    private void registered(String collection, Map<String, Object> record) {
        String type = collection.replaceFirst("/.*", "");
        Map<String, Object> like = collection.endsWith("/register") ? table("pigs").stream().filter(p -> type.equals(str(p.get("pigType")))).findFirst().orElse(null) : null;
        for (Object x : like == null ? List.of() : items(record)) {
            String earnock = x instanceof Map ? str(((Map<?, ?>) x).get("earnock")) : "";
            if (earnock.isEmpty() || find("pigs", "earnock", earnock) != null) {
                continue;
            }
            String uid = String.valueOf(nextId++);
            Map<String, Object> pig = new LinkedHashMap<>();
            like.forEach((k, v) -> pig.put(k, k.matches("pigType\\w*|currentStatus\\w*|status\\w*") ? v : v != null && v.equals(like.get("uid")) ? uid : null));
            pig.values().removeIf(v -> v == null);
            Stream.of("farmId", "companyId").filter(k -> !isEmpty(record.get(k))).forEach(k -> pig.put(k, record.get(k)));
            pig.put("bthDate", str(record.get("birthDate")).replaceFirst(" .*", ""));
            ((Map<?, ?>) x).forEach((k, v) -> pig.put(k.toString(), v));
            // a code a seed group names (sex sow) as the herd's pigs hold it (female), and a herd pig's names of the kind of a name
            // it holds as a code (breedType 长白: breedName, breedTypeName, breedLine) (registered)
            pig.replaceAll((k, v) -> groups.getOrDefault(str(v).toLowerCase(), List.of()).stream().filter(c -> table("pigs").stream().anyMatch(p -> c.equals(str(p.get(k)))))
                    .<Object>map(c -> c).findFirst().orElse(v));
            ((Map<?, ?>) x).forEach((k, v) -> table("pigs").stream().filter(p -> !isEmpty(v) && v.equals(p.get(k + "Name"))).findFirst()
                    .ifPresent(p -> p.forEach((f, n) -> pig.computeIfAbsent(f, g -> g.startsWith(k.toString().replaceFirst("[A-Z].*", "")) ? n : null))));
            table("pigs").add(pig);
            Map<String, Object> to = new LinkedHashMap<>();
            Stream.of("House", "Unit", "Batch").forEach(p -> to.put("to" + p + "Id", record.get(p.toLowerCase() + "Id")));
            move(uid, to);
        }
    }

    /**
     * A record of a path naming a kind of pig (piglet/reserve: reserve) makes the pigs it moves into a batch (toBatchId, toBatchCode;
     * its items' animalId, its list of ids: addNewAnimalIds) that kind: the type and status the herd's pigs of a type beginning with it and of their sex hold
     * (its seed group's too, sow: female; reserved_sow for a gilt, reserved_boar for a boar) (kinded).
     */
    private void kinded(String collection, Map<String, Object> record) {
        String kind = collection.replaceFirst(".*/", "");
        List<Object> named = items(record).stream().map(x -> x instanceof Map ? ((Map<?, ?>) x).get("animalId") : null).collect(Collectors.toList());
        record.forEach((k, v) -> named.addAll(list(k.matches("(?i)(?!exclude)\\w*animalids?(list)?") ? v : null)));
        boolean moves = Stream.of("toBatchId", "toBatchCode").anyMatch(k -> !isEmpty(record.get(k)));
        for (Map<String, Object> pig : collection.contains("/") && moves ? table("pigs") : List.<Map<String, Object>>of()) {
            Map<String, Object> like = !named.contains(pig.get("uid")) || str(pig.get("pigType")).startsWith(kind) ? null : table("pigs").stream()
                    .filter(p -> str(p.get("pigType")).startsWith(kind) && (str(p.get("sex")).equals(str(pig.get("sex")))
                            || groups.getOrDefault(str(pig.get("sex")).toLowerCase(), List.of()).contains(str(p.get("sex")).toLowerCase()))).findFirst().orElse(null);
            if (like != null) {
                pig.keySet().removeIf(k -> k.matches("pigType\\w*|currentStatus\\w*|status\\w*"));
                like.forEach((k, v) -> {
                    if (k.matches("pigType\\w*|currentStatus\\w*|status\\w*")) {
                        pig.put(k, v);
                    }
                });
            }
        }
    }

    /**
     * A delete's ids other than a record's own that name items of it (their uid, the pig they name; a pig its stored request,
     * selectionReq, selects: then excluded, excludeAnimalIds) take those items alone, their pigs' changes put back: whether any did.
     */
    @SuppressWarnings("unchecked")
    private boolean unlisted(Map<String, Object> record, List<String> ids, boolean selects) {
        List<String> others = ids.stream().filter(i -> !i.equals(str(record.get("uid")))).collect(Collectors.toList());
        boolean any = false;
        // a record listing no pigs, selecting them by its own fields (a batch heat of type match), as a stored request (selects)
        Map<String, Object> own = new LinkedHashMap<>(record);
        own.keySet().removeIf(k -> k.matches("uid|id|create\\w*|can(Edit|Delete)"));
        Map<String, Object> whole = Map.of("", own);
        for (Map.Entry<String, Object> e : others.isEmpty() ? List.<Map.Entry<String, Object>>of() : selects && record.entrySet().stream()
                .noneMatch(e -> e.getValue() instanceof Map || !e.getKey().startsWith("exclude") && !list(e.getValue()).isEmpty()) ? whole.entrySet() : record.entrySet()) {
            // items naming one (their uid or pig), or a list of pig ids (animalIdList, inCludeAnimalIdList) the ids named
            java.util.function.Predicate<Object> named = x -> x instanceof Map ? ((Map<?, ?>) x).entrySet().stream()
                    .anyMatch(f -> f.getKey().toString().matches("(?i)uid|id|\\w*(animal|pig)\\w*id\\w*") && others.contains(str(f.getValue())))
                    : e.getKey().matches("(?i)(?!exclude)\\w*animalids?(list)?") && others.contains(str(x));
            int held = e.getValue() instanceof List ? ((List<?>) e.getValue()).size() : 0;
            if (e.getValue() instanceof List && ((List<?>) e.getValue()).stream().anyMatch(named) && ((List<?>) e.getValue()).removeIf(named)) {
                any = true;
                counted(record, held, ((List<?>) e.getValue()).size());
            }
            List<Map<String, Object>> selected = (e.getKey().endsWith("Req") || e.getValue() == own) && e.getValue() instanceof Map ? shapes.selecting.apply(map(e.getValue())) : List.of();
            List<Object> out = selected.stream().map(p -> p.get("uid")).filter(u -> others.contains(str(u))).collect(Collectors.toList());
            if (!out.isEmpty()) {
                Map<String, Object> at = e.getValue() == own ? record : (Map<String, Object>) e.getValue();
                at.put("excludeAnimalIds", Stream.concat(list(at.get("excludeAnimalIds")).stream(), out.stream()).collect(Collectors.toList()));
                counted(record, selected.size(), selected.size() - out.size());
                any = true;
            }
        }
        // a record whose items are each its event on their pig (a batch weaning's sows, each weaned) is done again with those left, as
        // an edit is: what it did undone, then done as it now says (again); else what it did on their pigs goes back
        Route again = !any || !changes.containsKey(record) ? null : routes.stream().filter(r -> r.action == Route.Action.SUBMIT && STATES.containsKey(r.collection)
                && find(r.collection, "uid", str(record.get("uid"))) == record).findFirst().orElse(null);
        if (again != null) {
            answer(again, new HashMap<>(), copy(record), copy(record));
        } else if (any) {
            undo(record, p -> others.contains(str(p.get("uid"))) || others.contains(str(p.get("animalId"))));
        }
        return any;
    }

    /** A record's count of its items (quantity, totalQuantity: a number named for a count that held how many it had) reads how many are left (counted). */
    private static void counted(Map<String, Object> record, int held, int left) {
        record.replaceAll((k, v) -> k.matches("(?i)\\w*(quantity|count|num)") && v instanceof Number && ((Number) v).doubleValue() == held ? (Object) (long) left : v);
    }

    /** A row's values as they are now, nested lists and objects too. */
    private static Map<String, Object> copy(Map<String, Object> row) {
        return GSON.fromJson(GSON.toJson(row), new TypeToken<LinkedHashMap<String, Object>>() { }.getType());
    }

    /**
     * Puts back on the rows chosen what storing a record changed on them, where they still hold what it set, a running figure
     * it took an amount it holds from (a scrap's quantity off a stock) that amount whatever later records made of it, and the rows
     * it added to or took out of a collection back out or in (undone).
     */
    private void undo(Map<String, Object> record, java.util.function.Predicate<Map<String, Object>> chosen) {
        List<Double> amounts = Stream.concat(record.values().stream(), items(record).stream().filter(x -> x instanceof Map).flatMap(x -> ((Map<?, ?>) x).values().stream()))
                .filter(x -> x instanceof Number).map(x -> Math.abs(((Number) x).doubleValue())).collect(Collectors.toList());
        changes.getOrDefault(record, Map.of()).forEach((pig, fields) -> fields.forEach((k, v) -> {
            List<Map<String, Object>> in = k.startsWith("in ") && chosen.test(pig) ? data.computeIfAbsent(k.substring(3), x -> new ArrayList<>()) : null;
            if (in != null && v[1] != null) {
                in.removeIf(r -> r == pig);
            } else if (in != null && in.stream().noneMatch(r -> r == pig)) {
                in.add(Math.min((Integer) v[0], in.size()), pig);
            } else if (in == null && chosen.test(pig) && !Objects.equals(pig.get(k), v[1])) {
                // a running figure it took an amount it holds from gets that amount back (6 -> 4 -> 3, its 2 back: 5), a row's nested
                // entries' too (a herd row's unitQtyList) (undone)
                pig.computeIfPresent(k, (x, now) -> back(now, v[0], v[1], amounts));
            } else if (in == null && chosen.test(pig) && Objects.equals(pig.get(k), v[1])) {
                if (v[0] == null) {
                    pig.remove(k);
                } else {
                    pig.put(k, v[0]);
                }
            }
        }));
    }

    /** A running figure given back the amount it was taken (was to set), whatever it is now; a list's or object's entries each so, by their place. */
    @SuppressWarnings("unchecked")
    private static Object back(Object now, Object was, Object set, List<Double> amounts) {
        if (now instanceof Number && was instanceof Number && set instanceof Number && amounts.contains(Math.abs(((Number) was).doubleValue() - ((Number) set).doubleValue()))) {
            double back = ((Number) now).doubleValue() + ((Number) was).doubleValue() - ((Number) set).doubleValue();
            return now instanceof Double ? (Object) back : (Object) Math.round(back);
        }
        for (int i = 0; now instanceof List && was instanceof List && set instanceof List && ((List<?>) was).size() == ((List<?>) set).size()
                && i < Math.min(((List<?>) now).size(), ((List<?>) set).size()); i++) {
            ((List<Object>) now).set(i, back(((List<?>) now).get(i), ((List<?>) was).get(i), ((List<?>) set).get(i), amounts));
        }
        if (now instanceof Map && was instanceof Map && set instanceof Map) {
            ((Map<Object, Object>) now).replaceAll((k, v) -> back(v, ((Map<?, ?>) was).get(k), ((Map<?, ?>) set).get(k), amounts));
        }
        return now;
    }

    /** A record holding a new value for the pig it names (newEarnock) keeps the pig's value before as its oldXxx and gives the pig the new one (renamed). */
    private void renamed(Map<String, Object> record) {
        Map<String, Object> pig = find("pigs", "animalId", str(record.get("animalId")));
        for (String k : pig == null ? List.<String>of() : new ArrayList<>(record.keySet())) {
            String field = k.matches("new[A-Z]\\w*") ? Character.toLowerCase(k.charAt(3)) + k.substring(4) : "";
            if (pig.containsKey(field) && !isEmpty(record.get(k))) {
                record.putIfAbsent("old" + k.substring(3), pig.get(field));
                pig.put(field, record.get(k));
            }
        }
    }

    /** The state an event puts its pigs in: its collection's, else that of the first of its values naming one (STATES). */
    private static String[] state(String collection, Map<String, Object> record) {
        return STATES.getOrDefault(collection, record.values().stream().map(v -> STATES.get(str(v))).filter(Objects::nonNull).findFirst().orElse(null));
    }

    /**
     * A stored event that puts a pig in a state (a mating: mated_sow, a weaning of one sow or of its items' sows: nonpregnant_sow)
     * gives each pig it names that status (also under its other status fields holding the old one: status, statusDesc; her type stays), days counted
     * from the event's date; a new farrowing raises her parity (fpar). A mating also gives her those days as her mating days (matDays),
     * which any other such event (a farrowing, a weaning, a failed pregnancy check) takes away; a positive check keeps them. A
     * farrowing so gives them as her nursing days (childBirthDay), and her litter's wean batch (weanBatchId, weanBatchCode), which
     * any other such event (a weaning, a mating) takes away.
     */
    private void status(String collection, Map<String, Object> record, boolean fresh) {
        String[] state = state(collection, record);
        List<String> named = new ArrayList<>(List.of(str(record.get("animalId"))));
        items(record).forEach(x -> named.add(x instanceof Map ? str(((Map<?, ?>) x).get("animalId")) : ""));
        for (Map<String, Object> pig : state == null ? new ArrayList<Map<String, Object>>() : table("pigs")) {
            if (!str(pig.get("animalId")).isEmpty() && named.contains(str(pig.get("animalId")))) {
                Object code = pig.get("currentStatus");
                Object name = pig.get("currentStatusName");
                pig.replaceAll((k, v) -> !k.toLowerCase().contains("status") ? v : v != null && v.equals(code) ? state[0] : v != null && v.equals(name) ? state[1] : v);
                pig.put("currentStatus", state[0]);
                pig.put("currentStatusName", state[1]);
                // from its first date (a day that is today counts 0 days, not a later date's)
                long days = record.entrySet().stream().filter(e -> e.getKey().toLowerCase().contains("date") && str(e.getValue()).matches("\\d{4}-\\d{2}-\\d{2}.*"))
                        .findFirst().map(e -> ChronoUnit.DAYS.between(LocalDate.parse(str(e.getValue()).substring(0, 10)), LocalDate.now())).orElse(0L);
                if (state.length < 3) {
                    pig.put("days", days);
                    pig.compute("matDays", (k, v) -> state[0].equals("mated_sow") ? days : null);
                    pig.compute("childBirthDay", (k, v) -> state[0].equals("farrowed_sow") ? days : null);
                    pig.computeIfPresent("pigHerds", (k, v) -> state[0].equals("farrowed_sow") ? v : null);
                    // her litter's wean batch: an id naming no record, the code after the last the herd's sows hold (WB2025-15)
                    Matcher last = Pattern.compile("(\\d+)$").matcher(table("pigs").stream().map(p -> str(p.get("weanBatchCode"))).max(Comparator.naturalOrder()).orElse(""));
                    pig.compute("weanBatchCode", (k, v) -> !state[0].equals("farrowed_sow") ? null : v != null || !last.find() ? v
                            : last.replaceFirst(String.format("%0" + last.group(1).length() + "d", Long.parseLong(last.group(1)) + 1)));
                    pig.compute("weanBatchId", (k, v) -> !state[0].equals("farrowed_sow") ? null : v != null ? v : "wb-" + record.get("uid"));
                    // a farrowing's date and her litter's batch code, as seeded nursing sows hold them (farrDate, farrBatchCode)
                    if (state[0].equals("farrowed_sow")) {
                        pig.put("farrDate", LocalDate.now().minusDays(days).toString());
                        pig.put("farrBatchCode", pig.get("weanBatchCode"));
                    }
                }
                // a farrowing's live piglets (its piglet numbers but the dead kinds) are her litter, as the pickers read it (farrQuantity)
                long live = piglets(record, true);
                if (live > 0) {
                    litter(pig, live);
                    pig.put("farrQuantity", live);
                }
                if (fresh && state[0].equals("farrowed_sow") && pig.get("fpar") instanceof Number) {
                    pig.put("fpar", number(pig.get("fpar")) + 1);
                }
            }
        }
    }

    /**
     * A new record leaving the nursing sow it names not nursing (a weaning) and holding its head (startes, a seed synonym of
     * quantity) puts that head into her litter's wean batch (weanBatchId), at her house and unit: onto its herd rows and its stock, as
     * a take-in does; where it stands nowhere yet, as a batch of the type its first word begins (weaning_batch) on her farm stands
     * (PB2025-10): its record and its rows of the batch's stock (pigHerds), its own id and code, her place, its head and its dates
     * the record's, born on her farrowing's (farrDate); its delete takes them out again (weaned).
     */
    private void weaned(String collection, Map<String, Object> record) {
        // a batch weaning's items (detailList) each wean their sow (animalId) of their head (quantity) so, with the record's dates (batch)
        for (Object x : isEmpty(record.get("animalId")) ? items(record) : List.of()) {
            if (x instanceof Map && !isEmpty(map(x).get("animalId"))) {
                Map<String, Object> one = new LinkedHashMap<>(record);
                one.putAll(map(x));
                weaned(collection, one);
            }
        }
        String[] state = state(collection, record);
        Map<String, Object> sow = find("pigs", "animalId", str(record.get("animalId")));
        long head = record.get("quantity") instanceof Number || shapes.synonyms.entrySet().stream().anyMatch(e -> e.getValue().equals("quantity")
                && record.get(e.getKey()) instanceof Number) ? head(record) : 0;
        if (state == null || state[0].equals("farrowed_sow") || sow == null || !"farrowed_sow".equals(sow.get("currentStatus")) || isEmpty(sow.get("weanBatchId")) || head <= 0) {
            return;
        }
        String id = str(sow.get("weanBatchId"));
        Map<String, Object> batch = find("batch", "uid", id);
        Map<String, Object> like = batch != null ? batch : table("batch").stream().filter(b -> str(b.get("batchType")).startsWith("weanBatchId".replaceFirst("[A-Z].*", "")))
                .min(Comparator.comparing(b -> !Objects.equals(b.get("farmId"), sow.get("farmId")))).orElse(null);
        if (like == null) {
            return;
        }
        // a row of the model's as the new batch's: its own id and code, her place, its head, the record's dates, born on her farrowing's
        java.util.function.UnaryOperator<Map<String, Object>> as = r -> {
            Object stock = r.get(r.get("pigHerds") instanceof Number ? "pigHerds" : "quantity");
            Map<String, Object> row = copy(r);
            row.replaceAll((k, v) -> Objects.equals(v, like.get("uid")) ? id : Objects.equals(v, like.get("batchCode")) ? sow.get("weanBatchCode")
                    : k.equals("uid") ? String.valueOf(nextId++) : k.matches("(farm|house|unit)(Id|Name)") && sow.containsKey(k) ? sow.get(k)
                    : v instanceof Number && number(stock) != 0 && ((Number) v).doubleValue() == number(stock) ? (Object) head
                    : k.matches("\\w*Date") && str(v).matches("\\d{4}-\\d{2}-\\d{2}.*") ? (k.equals("birthDate") ? sow.get("farrDate") : dayOf(record)) : v);
            return row;
        };
        if (batch == null) {
            table("batch").add(as.apply(like));
        } else {
            batch.put("quantity", number(batch.get("quantity")) + head);
        }
        herds(id, str(sow.get("houseId")), str(sow.get("unitId")), head, str(like.get("uid")));
        // (its herd rows made as a take-in's are) its rows of the batch's stock (pigHerds) where the model has one
        for (Map.Entry<String, List<Map<String, Object>>> t : batch == null ? new ArrayList<>(data.entrySet()) : List.<Map.Entry<String, List<Map<String, Object>>>>of()) {
            t.getValue().stream().filter(r -> !t.getKey().matches("pigs|.*herds.*") && like.get("uid").equals(r.get("batchId")) && r.get("pigHerds") instanceof Number)
                    .findFirst().map(as).ifPresent(t.getValue()::add);
        }
    }

    /** A nursing sow's litter as it now stands: its head (litterSize), also under the field the litter's pickers read (pigHerds) (litter). */
    private static void litter(Map<String, Object> sow, long head) {
        sow.put("litterSize", head);
        sow.put("pigHerds", head);
    }

    /** A new record handing head from one pig to another (a fostering: its quantity, animalId to toAnimalId) moves it between their litters (litterSize). */
    private void handed(Map<String, Object> record) {
        Map<String, Object> from = find("pigs", "animalId", str(record.get("animalId")));
        Map<String, Object> to = find("pigs", "animalId", str(record.get("toAnimalId")));
        long head = number(record.get("quantity"));
        if (from != null && to != null && from != to && head > 0 && from.get("litterSize") instanceof Number) {
            litter(from, number(from.get("litterSize")) - head);
            litter(to, number(to.get("litterSize")) + head);
        }
        // the piglets its list names (pigletList: by animalId, else pigletId) go into the taking sow's litter's wean batch, and to
        // her place: her house, unit and pen, each with her names of it (houseName, penName), none of it she lacks (placed)
        for (Object x : to == null || from == to || isEmpty(to.get("weanBatchId")) ? List.of() : items(record)) {
            Map<?, ?> item = x instanceof Map ? (Map<?, ?>) x : Map.of();
            Map<String, Object> piglet = find("pigs", "animalId", str(!isEmpty(item.get("animalId")) ? item.get("animalId") : item.get("pigletId")));
            if (piglet != null && piglet != to) {
                piglet.put("batchId", to.get("weanBatchId"));
                piglet.put("batchCode", to.get("weanBatchCode"));
                piglet.keySet().removeIf(k -> k.matches("(house|unit|pen)(Id|Name\\w*)") && !to.containsKey(k));
                to.forEach((k, v) -> {
                    if (k.matches("(house|unit|pen)(Id|Name\\w*)")) {
                        piglet.put(k, v);
                    }
                });
            }
        }
    }

    /**
     * A new record of the piglets a sow suckles from now on (a nanny sow's beltNumber) weans her own: they are her litter (nursed).
     * A new record naming its pig's (by animalId or earnock) litter's wean batch by an id naming no record (weanBatchId, as hers) keeps
     * its code as of now (weanBatchCode), whatever she does since (kept).
     */
    private void nursed(Map<String, Object> record) {
        Map<String, Object> sow = find("pigs", "animalId", str(record.get("animalId")));
        if (sow != null && record.get("beltNumber") instanceof Number) {
            litter(sow, number(record.get("beltNumber")));
        }
        Map<String, Object> pig = shapes.pigOf(record);
        new ArrayList<>(record.keySet()).stream().filter(k -> pig != null && pig != record && k.matches("[a-z]\\w+Id") && !isEmpty(record.get(k)) && record.get(k).equals(pig.get(k))
                && pig.get(k.replaceFirst("Id$", "Code")) != null && named(str(record.get(k))) == null).forEach(k -> record.putIfAbsent(k.replaceFirst("Id$", "Code"), pig.get(k.replaceFirst("Id$", "Code"))));
    }

    /**
     * A new weighing of a batch (a record of a ...weigh... collection, items of weight and quantity) makes its mean, to two decimals, the batch's current one (curAvgWeight)
     * wherever a record of that batch holds one (weighed).
     */
    private void weighed(Map<String, Object> record) {
        double weight = 0;
        long head = 0;
        for (Object x : items(record)) {
            if (x instanceof Map && ((Map<?, ?>) x).get("weight") instanceof Number && ((Map<?, ?>) x).get("quantity") instanceof Number) {
                weight += ((Number) ((Map<?, ?>) x).get("weight")).doubleValue();
                head += number(((Map<?, ?>) x).get("quantity"));
            }
        }
        double mean = head == 0 ? 0 : BigDecimal.valueOf(weight / head).setScale(2, java.math.RoundingMode.HALF_UP).doubleValue();
        data.values().forEach(t -> t.stream().filter(r -> mean > 0 && r.containsKey("curAvgWeight") && !isEmpty(record.get("batchId"))
                && record.get("batchId").equals(r.get("batchId"))).forEach(r -> r.put("curAvgWeight", mean)));
    }

    /**
     * A record's shots its devices reported (hdRealTotalTimes), lacking them: the injectedTimes of the records of a collection just
     * under its own (free/inject/device) naming it by mainId, summed; its items holding a volume give their uses: theoryTotalUse their number x volumeTimes x
     * volume, totalUse the record's shots x volume, lossUnit their volumeUnit (used).
     */
    private Map<String, Object> used(Map<String, Object> row) {
        String home = shapes.home.apply(row);
        List<Map<String, Object>> devices = home.isEmpty() ? List.of() : data.entrySet().stream().filter(t -> t.getKey().matches(Pattern.quote(home) + "/[^/]+"))
                .flatMap(t -> t.getValue().stream()).filter(r -> r.containsKey("injectedTimes") && str(row.get("uid")).equals(str(r.get("mainId")))).collect(Collectors.toList());
        if (devices.isEmpty() && !row.containsKey("hdRealTotalTimes")) {
            return row;
        }
        Map<String, Object> out = new LinkedHashMap<>(row);
        out.putIfAbsent("hdRealTotalTimes", devices.stream().mapToLong(d -> number(d.get("injectedTimes"))).sum());
        long shots = number(out.get("hdRealTotalTimes"));
        out.replaceAll((k, v) -> !(v instanceof List) ? v : list(v).stream().map(x -> {
            if (!(x instanceof Map) || !map(x).containsKey("volume")) {
                return x;
            }
            Map<String, Object> item = map(x);
            double volume = Double.parseDouble(str(item.get("volume")).isEmpty() ? "0" : str(item.get("volume")));
            item.putIfAbsent("theoryTotalUse", number(item.get("number")) * Math.max(1, number(item.get("volumeTimes"))) * volume);
            item.putIfAbsent("totalUse", shots * volume);
            item.putIfAbsent("lossUnit", item.get("volumeUnit"));
            return item;
        }).collect(Collectors.toList()));
        return out;
    }

    /**
     * A sow's heat: her records of an event's collection (mat) since her last other event (a check, farrowing, weaning), oldest
     * first, while she holds the status it gives (mated_sow); else none (heats).
     */
    private List<Map<String, Object>> heat(Map<String, Object> sow, String event) {
        if (!STATES.get(event)[0].equals(sow.get("currentStatus"))) {
            return List.of();
        }
        String end = events(sow, "").stream().filter(e -> !("event_" + event).equals(e.get("eventType"))).map(e -> str(e.get("eventDate")))
                .max(String::compareTo).orElse("");
        return table(event).stream().filter(r -> str(sow.get("uid")).equals(str(r.get("animalId"))) && dayOf(r).compareTo(end.length() >= 10 ? end.substring(0, 10) : end) >= 0)
                .sorted(Comparator.comparing(FarmServer::dayOf)).collect(Collectors.toList());
    }

    /**
     * Today's tasks of an event (mat): first ones for the sows its need view awaits (app/todo/list/needmat), repeat ones for the sows
     * in a heat, by how many records it holds (repeatedSow2s: one); a count of each (复配 first, then 首配), the day's task the
     * sows awaiting or due and those done today, done (processed) the sows whose record of today is the first of her heat or not
     * (heats).
     */
    private Object heats(Route route, String event, String farm) {
        Map<String, Object> want = new LinkedHashMap<>();
        Arrays.stream(aliases.getOrDefault("app/todo/list/need" + event, "").replaceFirst("^[^?]*\\??", "").split("&")).filter(kv -> kv.contains("="))
                .forEach(kv -> want.put(kv.replaceFirst("=.*", ""), kv.replaceFirst(".*?=", "")));
        want.put("farmId", farm);
        String today = LocalDate.now(Shapes.FARM.toZoneId()).toString();
        List<Map<String, Object>> sows = table("pigs").stream().filter(p -> farm.equals(str(p.get("farmId")))).collect(Collectors.toList());
        List<Map<String, Object>> awaiting = want.size() < 2 ? List.of() : sows.stream().filter(p -> fit(p, Map.of(), want) >= 0).collect(Collectors.toList());
        java.util.Set<Object> first = new java.util.LinkedHashSet<>();
        java.util.Set<Object> again = new java.util.LinkedHashSet<>();
        Map<Integer, List<Map<String, Object>>> due = new java.util.TreeMap<>();
        for (Map<String, Object> sow : sows) {
            List<Map<String, Object>> heat = heat(sow, event);
            for (int i = 0; i < heat.size(); i++) {
                if (dayOf(heat.get(i)).equals(today)) {
                    (i == 0 ? first : again).add(sow.get("uid"));
                }
            }
            if (!heat.isEmpty() && heat.size() < 4) {
                Map<String, Object> row = new LinkedHashMap<>();
                Stream.of("earnock", "houseId", "pigType").forEach(k -> row.put(k, sow.get(k)));
                row.put("animalId", sow.get("uid"));
                row.put("days", Shapes.days(dayOf(heat.get(0)), today));
                row.put("matUserId", heat.get(heat.size() - 1).get("matUserId"));
                List<Map<String, Object>> boars = new ArrayList<>();
                for (Map<String, Object> m : heat) {
                    Map<String, Object> boar = new LinkedHashMap<>();
                    boar.put("msireCode", m.get("boarEarNock"));
                    boar.put("semenUseQuantity", m.get("semenUseQuantity"));
                    boar.put("remarks", m.get("remarks"));
                    boar.put("times", boars.size() + 1);
                    boars.add(boar);
                }
                row.put("msireBoars", boars);
                due.computeIfAbsent(heat.size() + 1, n -> new ArrayList<>()).add(row);
            }
        }
        Map<String, Object> out = new LinkedHashMap<>();
        if (route.collection.startsWith("app/todo/count/")) {
            java.util.Set<Object> repeat = due.values().stream().flatMap(List::stream).map(r -> r.get("animalId")).collect(Collectors.toCollection(java.util.LinkedHashSet::new));
            repeat.addAll(again);
            java.util.Set<Object> firsts = awaiting.stream().map(p -> p.get("uid")).collect(Collectors.toCollection(java.util.LinkedHashSet::new));
            firsts.addAll(first);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Object[] kind : new Object[][] {{"复配", 1, repeat, again}, {"首配", 0, firsts, first}}) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("eventType", "event_" + event);
                row.put("toDoName", kind[0]);
                row.put("isRepeated", kind[1]);
                row.put("toDoCount", ((java.util.Set<?>) kind[2]).size());
                row.put("processed", ((java.util.Set<?>) kind[3]).size());
                row.put("toDoPercent", ((java.util.Set<?>) kind[3]).size() + "/" + ((java.util.Set<?>) kind[2]).size());
                rows.add(row);
            }
            out.put("list", rows);
            return out;
        }
        List<Map<String, Object>> firsts = awaiting.stream().map(p -> {
            Map<String, Object> row = new LinkedHashMap<>();
            Stream.of("earnock", "houseId", "pigType").forEach(k -> row.put(k, p.get(k)));
            row.put("animalId", p.get("uid"));
            row.put("days", number(p.get("days")));
            return row;
        }).collect(Collectors.toList());
        Map<String, Object> firstList = new LinkedHashMap<>();
        firstList.put("sowFirstDays", firsts.stream().sorted(Comparator.comparingLong(r -> -(Long) r.get("days"))).collect(Collectors.toList()));
        firstList.put("sowFirstEars", firsts.stream().sorted(Comparator.comparing(r -> str(r.get("earnock")))).collect(Collectors.toList()));
        Map<String, Object> repeated = new LinkedHashMap<>();
        for (int n = 2; n <= 4; n++) {
            repeated.put("repeatedSow" + n + "s", due.getOrDefault(n, List.of()));
        }
        out.put("matListFirst", firstList);
        out.put("matListRepeated", repeated);
        return out;
    }

    /**
     * The records under a path's parent (deathculls/*) of the farm and day asked (deathDate: any of their dates) holding none of
     * a figure (weight 0), naming a batch of the types asked (batchTypeList), else the one named (scaled).
     */
    private List<Map<String, Object>> unweighed(String collection, String figure, Map<String, Object> asked, Object batchId) {
        String parent = collection.replaceFirst("/[^/]*$", "/");
        String day = asked.entrySet().stream().filter(e -> e.getKey().matches("\\w*Date")).map(e -> str(e.getValue())).findFirst().orElse("");
        List<String> types = asked.entrySet().stream().filter(e -> e.getKey().endsWith("TypeList")).flatMap(e -> (e.getValue() instanceof List
                ? list(e.getValue()).stream().map(FarmServer::str) : Arrays.stream(str(e.getValue()).split(",")))).collect(Collectors.toList());
        return data.entrySet().stream().filter(t -> t.getKey().startsWith(parent) && !t.getKey().equals(collection)).flatMap(t -> t.getValue().stream())
                .filter(r -> r.containsKey(figure) && isEmpty(r.get(figure)) && !isEmpty(r.get("batchId")) && str(asked.get("farmId")).equals(str(r.get("farmId")))
                        && day.length() >= 10 && dayOf(r).startsWith(day.substring(0, 10)) && (batchId != null ? str(batchId).equals(str(r.get("batchId")))
                        : types.isEmpty() || named(str(r.get("batchId"))) != null && types.contains(str(named(str(r.get("batchId"))).get("batchType")))))
                .collect(Collectors.toList());
    }

    /** A record's day: its first date field's. */
    private static String dayOf(Map<String, Object> record) {
        return record.entrySet().stream().filter(e -> e.getKey().matches("(?i)\\w*date") && str(e.getValue()).matches("\\d{4}-\\d{2}-\\d{2}.*"))
                .map(e -> str(e.getValue()).substring(0, 10)).findFirst().orElse("");
    }

    /**
     * A weighing of batches (deathculls/deathScalage: each item's batchWeight) gives each batch's records of its day holding none of
     * the figure their share of its weight by their head, the last what the others leave, and each its mean (avgWeight) (scaled).
     */
    private void scaled(String collection, String figure, Map<String, Object> record) {
        String field = "batch" + Character.toUpperCase(figure.charAt(0)) + figure.substring(1);
        for (Object x : record.values().stream().filter(v -> v instanceof List).flatMap(v -> list(v).stream()).filter(x -> x instanceof Map && map(x).containsKey(field))
                .collect(Collectors.toList())) {
            List<Map<String, Object>> deaths = unweighed(collection, figure, record, map(x).get("batchId"));
            BigDecimal left = new BigDecimal(str(map(x).get(field)));
            long head = deaths.stream().mapToLong(d -> number(d.get("quantity"))).sum();
            for (Map<String, Object> d : deaths) {
                BigDecimal share = d == deaths.get(deaths.size() - 1) ? left : new BigDecimal(str(map(x).get(field))).multiply(BigDecimal.valueOf(number(d.get("quantity"))))
                        .divide(BigDecimal.valueOf(Math.max(1, head)), 2, java.math.RoundingMode.HALF_UP);
                left = left.subtract(share);
                d.put(figure, share.doubleValue());
                // the item's lists it lacks (the weighing's photos: pigAttachmentsReqs)
                map(x).forEach((k, v) -> {
                    if (v instanceof List && isEmpty(d.get(k))) {
                        d.put(k, v);
                    }
                });
                d.put("avg" + field.substring(5), number(d.get("quantity")) == 0 ? 0 : share.divide(BigDecimal.valueOf(number(d.get("quantity"))), 2,
                        java.math.RoundingMode.HALF_UP).doubleValue());
            }
        }
    }

    /** The items of a record's lists (a transfer's pigs, a take-in's batches), in their order. */
    private static List<Object> items(Map<String, Object> record) {
        List<Object> items = new ArrayList<>();
        record.values().forEach(v -> items.addAll(list(v)));
        return items;
    }

    /**
     * A death or cull (pigs true) takes the pigs it names (its or its items' animalId, a list of ids: inCludeAnimalIdList) out
     * of the herd, into "pigs/out", or, naming no pig nor head but a batch, place or pig type, the pigs its own fields select but those
     * it excludes (the query that listed them), which it then lists (animalIdList); it, or a transfer out, takes the head it
     * or an item counts (quantity or number, with a batchId and no animalId) off the batch's herd rows (by house and unit) and the batch,
     * a death's naming a pig by her ear number (earnock: a sow's suckling piglets) also off her litter (litterSize).
     */
    private void leave(Map<String, Object> record, boolean pigs) {
        // a send-out's selection piglets (pigletIdList) leave its farm's herd, into "pigs/out", till a take-in places them (arrive)
        record.forEach((k, v) -> list(k.matches("(?i)\\w*pigletids?(list)?") ? v : null).forEach(id -> table("pigs").stream()
                .filter(p -> str(id).equals(str(p.get("animalId")))).findFirst().ifPresent(p -> {
                    table("pigs").remove(p);
                    table("pigs/out").add(p);
                })));
        List<Object> named = new ArrayList<>(List.of(record));
        named.addAll(items(record));
        record.forEach((k, v) -> list(k.matches("(?i)(?!exclude)\\w*animalids?(list)?") ? v : null).forEach(id -> named.add(Map.of("animalId", id))));
        if (pigs && named.stream().noneMatch(x -> x instanceof Map && (!isEmpty(((Map<?, ?>) x).get("animalId"))
                || number(((Map<?, ?>) x).get("quantity")) + number(((Map<?, ?>) x).get("number")) > 0))
                && record.entrySet().stream().anyMatch(e -> e.getKey().matches("(?i)(batch|house|unit)ids?|pigtype") && !isEmpty(e.getValue()))) {
            Map<String, Object> asked = new LinkedHashMap<>(record);
            asked.keySet().removeIf(k -> k.matches("uid|id|create\\w*|can(Edit|Delete)"));
            record.put("animalIdList", shapes.selecting.apply(asked).stream().map(p -> p.get("animalId")).collect(Collectors.toList()));
            list(record.get("animalIdList")).forEach(id -> named.add(Map.of("animalId", id)));
        }
        for (Object x : named) {
            Map<?, ?> item = x instanceof Map ? (Map<?, ?>) x : Map.of();
            // its pig: that of its animalId, else pigletId (a suckling death's selection piglets, pigletList)
            String id = str(!isEmpty(item.get("animalId")) ? item.get("animalId") : item.get("pigletId"));
            table("pigs").stream().filter(p -> pigs && !id.isEmpty() && id.equals(str(p.get("animalId")))).findFirst().ifPresent(p -> {
                table("pigs").remove(p);
                table("pigs/out").add(p);
            });
            Map<String, Object> batch = find("batch", "uid", str(item.get("batchId")));
            long head = number(item.get("quantity")) + number(item.get("number"));
            // a death of head naming a pig by her ear number (a sow's suckling piglets) takes it off her litter
            table("pigs").stream().filter(p -> pigs && id.isEmpty() && head > 0 && !isEmpty(item.get("earnock")) && item.get("earnock").equals(p.get("earnock"))
                    && str(p.get("farmId")).equals(str(record.get("farmId"))) && p.get("litterSize") instanceof Number).findFirst()
                    .ifPresent(p -> litter(p, number(p.get("litterSize")) - head));
            if (id.isEmpty() && batch != null && head > 0) {
                herds(str(batch.get("uid")), str(item.get("houseId")), str(item.get("unitId")), -head, null);
                batch.put("quantity", number(batch.get("quantity")) - head);
            }
        }
    }

    /**
     * A take-in (a record of the "in" twin of an "out" collection: cross/in, boarAcross/transferIn), of the farm the record it
     * takes in was sent to, puts what each item names
     * by its batchId there: its pigs (a moving pig's toBatchId), else the head it counts (number, quantity) onto the batch's
     * herd rows of its house and unit (a row like the sent batch's where it has none) and the batch.
     */
    private void arrive(String collection, Map<String, Object> record) {
        String twin = collection.substring(0, collection.length() - 2) + "out";
        Map<String, Object> sent = table(twin).stream().filter(o -> !isEmpty(o.get("uid")) && record.containsValue(o.get("uid"))).findFirst().orElse(null);
        String like = sent == null ? null : items(sent).stream().filter(x -> x instanceof Map)
                .map(x -> str(((Map<?, ?>) x).get("batchId"))).filter(b -> !b.isEmpty()).findFirst().orElse(null);
        // it is of the farm the sent record went to, and keeps where it went (toFarmId: its detail's toFarmName)
        (sent == null ? Map.<String, Object>of() : sent).forEach((k, v) -> {
            if (k.matches("(to|in|receive)FarmI[dD]")) {
                record.putIfAbsent("farmId", v);
                record.putIfAbsent(k, v);
            }
        });
        for (Object x : data.containsKey(twin) ? items(record) : List.of()) {
            Map<String, Object> item = x instanceof Map ? map(x) : Map.of();
            Map<String, Object> batch = find("batch", "uid", str(item.get("batchId")));
            long head = number(item.get("quantity")) + number(item.get("number"));
            if (batch == null) {
                continue;
            }
            if (item.values().stream().anyMatch(v -> list(v).stream().anyMatch(p -> p instanceof Map && ((Map<?, ?>) p).containsKey("animalId")))) {
                Map<String, Object> to = new LinkedHashMap<>(item);
                to.putIfAbsent("toBatchId", item.get("batchId"));
                moves(to);
            } else if (head > 0) {
                herds(str(batch.get("uid")), str(item.get("houseId")), str(item.get("unitId")), head, like);
                batch.put("quantity", number(batch.get("quantity")) + head);
                born(str(batch.get("uid")), like);
                // the selection piglets the sent record took out of its farm's herd (pigletIdList) come in where it takes the head in
                for (Object id : sent == null ? List.of() : sent.entrySet().stream().filter(e -> e.getKey().matches("(?i)\\w*pigletids?(list)?"))
                        .flatMap(e -> list(e.getValue()).stream()).collect(Collectors.toList())) {
                    Map<String, Object> pig = find("pigs/out", "animalId", str(id));
                    if (pig != null) {
                        table("pigs/out").remove(pig);
                        table("pigs").add(pig);
                        Map<String, Object> to = new LinkedHashMap<>();
                        Stream.of("House", "Unit", "Batch").forEach(w -> to.put("to" + w + "Id", item.get(w.toLowerCase() + "Id")));
                        move(str(id), to);
                    }
                }
            }
        }
    }

    /** A farrowing's piglets: all its piglet numbers (stillborns, the deformed: abnormalitys, too), or its live ones: but the dead kinds (stillborn, mummified). */
    static long piglets(Map<String, Object> farrowing, boolean live) {
        return farrowing.entrySet().stream().filter(e -> e.getKey().matches(live ? "(?i)\\w*piglets?|abnormalitys" : "(?i)\\w*(piglets?|borns)|abnormalitys") && e.getValue() instanceof Number
                && !(live && e.getKey().matches("(?i)(still|mumm|dead|death)\\w*"))).mapToLong(e -> number(e.getValue())).sum();
    }

    /** A batch taking head with no birth date of its own takes that of the batch the head came from (its age: ages). */
    private void born(String batchId, String fromId) {
        Map<String, Object> batch = find("batch", "uid", batchId);
        Map<String, Object> from = fromId == null ? null : find("batch", "uid", fromId);
        if (batch != null && from != null && from.get("birthDate") != null) {
            batch.putIfAbsent("birthDate", from.get("birthDate"));
        }
    }

    /**
     * A binding (or each of its items) gives the pig it names (animalId, pigId, pigletId) the values it binds that the pig holds
     * (electronicEarnock); another record it names by id (pigPenId: a pen; not its farm or company) takes its other values (rfidNo)
     * and its time under the path's word (bindingRfid: bindingTime); an unbinding (unbindRfid) takes the values it lists (rfidNos) off,
     * one of pigs (unlock: items naming a pig by animalIdORPigletId, a seed synonym of animalId) the values it holds off its pigs.
     */
    private void bind(Map<String, Object> record, String path) {
        List<Object> items = new ArrayList<>(List.of(record));
        items.addAll(items(record));
        for (Object x : items) {
            Map<?, ?> item = x instanceof Map ? (Map<?, ?>) x : Map.of();
            // its pig by animalId, pigId, pigletId, else the id a seed synonym reads as animalId (animalIdORPigletId)
            String id = Stream.concat(Stream.of("animalId", "pigId", "pigletId"), shapes.synonyms.entrySet().stream().filter(e -> e.getKey().endsWith(".animalId"))
                    .map(Map.Entry::getValue)).map(k -> str(item.get(k))).filter(v -> !v.isEmpty()).findFirst().orElse("");
            Matcher word = Pattern.compile("(?i)(un)?(bind(ing)?|lock)").matcher(path.replaceFirst(".*/", ""));
            boolean unbinding = word.find(0) && word.group(1) != null;
            table("pigs").stream().filter(p -> !id.isEmpty() && (id.equals(str(p.get("animalId"))) || id.equals(str(p.get("uid"))))).forEach(p -> item.forEach((k, v) -> {
                if (p.containsKey(k.toString()) && !k.toString().matches("(?i)uid|.*id|earnock") && !isEmpty(v) && (!unbinding || v.equals(p.get(k.toString())))) {
                    p.put(k.toString(), unbinding ? "" : v);
                }
            }));
            item.forEach((k, v) -> {
                Map<String, Object> at = id.isEmpty() && k.toString().matches("\\w+Id") && !k.toString().matches("(farm|company|org)Id") ? named(str(v)) : null;
                if (at == null || at.containsKey("earnock") || !word.find(0)) {
                    return;
                }
                if (word.group(1) != null) {
                    List<String> off = item.values().stream().flatMap(l -> list(l).stream()).map(FarmServer::str).collect(Collectors.toList());
                    at.replaceAll((f, w) -> w instanceof String && off.contains(w) ? "" : w);
                    return;
                }
                item.forEach((f, w) -> {
                    if (!f.toString().matches("(?i)uid|\\w*ids?|\\w*(code|name)|create\\w*|can(Edit|Delete)") && !isEmpty(w)) {
                        at.put(f.toString(), w);
                    }
                });
                at.put(word.group().toLowerCase() + "Time", item.get("createTime"));
            });
        }
    }

    /** A transfer to a place naming its pigs by a list of ids alone (no item of hers) keeps an item of each (animalItems) holding where she was: her house, unit, pen and batch. */
    private void was(Map<String, Object> record) {
        if (record.keySet().stream().noneMatch(k -> k.matches("to(Farm|House|Unit|Batch|Pen)(Id|Code)"))
                || record.values().stream().anyMatch(v -> list(v).stream().anyMatch(x -> x instanceof Map && ((Map<?, ?>) x).containsKey("animalId")))) {
            return;
        }
        List<Object> items = new ArrayList<>();
        record.forEach((k, v) -> list(v).forEach(x -> {
            Map<String, Object> pig = k.matches("(?i)(?!exclude)\\w*animalids?(list)?") ? find("pigs", "animalId", str(x)) : null;
            if (pig != null) {
                Map<String, Object> item = new LinkedHashMap<>();
                Stream.of("animalId", "houseId", "unitId", "penId", "batchId").filter(f -> !isEmpty(pig.get(f))).forEach(f -> item.put(f, pig.get(f)));
                items.add(item);
            }
        }));
        if (!items.isEmpty()) {
            record.put("animalItems", items);
        }
    }

    /** Moves the pigs a record names: its items with an animalId or a list of ids, at any depth (inAddItems[].animalList), with their record's places. */
    private void moves(Map<String, Object> record) {
        Map<String, Object> places = new LinkedHashMap<>(record);
        places.values().removeIf(v -> v instanceof List);
        for (Map.Entry<String, Object> e : record.entrySet()) {
            for (Object x : list(e.getValue())) {
                Map<String, Object> at = new LinkedHashMap<>(places);
                if (x instanceof Map) {
                    at.putAll(map(x));
                    if (((Map<?, ?>) x).containsKey("animalId")) {
                        move(str(at.get("animalId")), at);
                    } else {
                        moves(at);
                    }
                } else if (e.getKey().matches("(?i)(?!exclude).*animalids?(list)?")) {
                    move(str(x), record);
                }
            }
        }
    }

    /** A scrap (or each of its items) takes its ...Quantity off the ...Stock of the stock records with its code (semenBatchCode). */
    private void scrap(Map<String, Object> record) {
        List<Object> items = new ArrayList<>(List.of(record));
        items.addAll(items(record));
        for (Object x : items) {
            Map<?, ?> item = x instanceof Map ? (Map<?, ?>) x : Map.of();
            long taken = item.entrySet().stream().filter(e -> e.getKey().toString().matches("(?i).*quantity")).mapToLong(e -> number(e.getValue())).sum();
            item.forEach((k, v) -> data.values().forEach(t -> t.forEach(r -> r.replaceAll((sk, sv) -> taken > 0 && k.toString().endsWith("Code")
                    && !isEmpty(v) && v.equals(r.get(k)) && sk.endsWith("Stock") && sv instanceof Number ? (Object) (number(sv) - taken) : sv))));
        }
    }

    /**
     * A new record flagged qualified of a collection with a stock twin (semen: semenstock) adds what it counts (its quantity: a
     * collection's diluteCount) to the xxxStock of that stock's row of its code and pig, else to a new row of the fields the stock's
     * rows hold as the record answers them (its code by a seed synonym: semenBatchCode, semenBrandBatchCode) (stocked).
     */
    private void stocked(String collection, Map<String, Object> record) {
        List<Map<String, Object>> stock = data.getOrDefault(collection + "stock", List.of());
        Object count = shapes.joined(record, "quantity");
        if (stock.isEmpty() || !Boolean.TRUE.equals(record.get("qualified")) || !(count instanceof Number) || number(count) <= 0) {
            return;
        }
        Map<String, Object> row = new LinkedHashMap<>();
        stock.get(0).keySet().stream().filter(k -> !k.matches("uid|\\w*Stock")).forEach(k -> {
            Object value = shapes.joined(record, k);
            if (value != null) {
                row.put(k, value);
            }
        });
        String amount = stock.get(0).keySet().stream().filter(k -> k.matches("[a-z]\\w*Stock")).findFirst().orElse("stock");
        String code = Objects.requireNonNullElse(coded(stock.get(0), "stockBatch"), "");
        Map<String, Object> same = stock.stream().filter(r -> str(r.get(code)).equals(str(row.get(code))) && str(r.get("animalId")).equals(str(row.get("animalId"))))
                .findFirst().orElse(null);
        if (same == null) {
            row.put("uid", String.valueOf(nextId++));
            row.put(amount, 0L);
            stock.add(row);
        }
        (same != null ? same : row).put(amount, number((same != null ? same : row).get(amount)) + number(count));
    }

    /**
     * A new record of a period (holding an end...Date: a feeding) naming no cargo space takes what each of its items really took
     * (realQuantity) off the quantity of its farm's stock rows of no cargo space naming the item's material by an id (materielId m-01:
     * materialId), so its delete gives it back (fed).
     */
    private void fed(Map<String, Object> record) {
        List<Map<String, Object>> spaced = new ArrayList<>();
        spaces(record, spaced);
        if (!spaced.isEmpty() || !period(record)) {
            return;
        }
        items(record).stream().filter(x -> x instanceof Map && map(x).get("realQuantity") instanceof Number).map(FarmServer::map).forEach(item -> stock(item, record.get("farmId"))
                .forEach(r -> r.put("quantity", ((Number) r.get("quantity")).doubleValue() - ((Number) item.get("realQuantity")).doubleValue())));
    }

    /** A farm's stock rows of no cargo space (material/feed/stock's fs-02) naming an item's material by an id (fed). */
    private Stream<Map<String, Object>> stock(Map<String, Object> item, Object farmId) {
        return data.entrySet().stream().filter(t -> t.getKey().endsWith("stock")).flatMap(t -> t.getValue().stream()).filter(r -> r.get("quantity") instanceof Number
                && str(r.get("farmId")).equals(str(farmId)) && r.values().stream().noneMatch(v -> v instanceof List) && item.entrySet().stream()
                .anyMatch(e -> e.getKey().endsWith("Id") && !isEmpty(e.getValue()) && r.entrySet().stream().anyMatch(o -> o.getKey().endsWith("Id") && e.getValue().equals(o.getValue()))));
    }

    /** Puts a pig where a transfer sends it (its to...Id fields). */
    private void move(String animalId, Map<String, Object> to) {
        String[][] places = {{"House", "pighouse", "houseName", "name"}, {"Unit", "pighouse/pigunit", "unitName", "name"},
                {"Pen", "pigpen", "penName", "name"}, {"Batch", "batch", "batchCode", "batchCode"}};
        for (Map<String, Object> pig : table("pigs")) {
            if (!animalId.equals(str(pig.get("animalId"))) && !animalId.equals(str(pig.get("uid")))) {
                continue;
            }
            for (int i = 0; i < places.length; i++) {
                String[] p = places[i];
                // a place named by its code alone (a new batch: toBatchCode) is the record of that code
                Map<String, Object> coded = isEmpty(to.get("to" + p[0] + "Id")) && !isEmpty(to.get("to" + p[0] + "Code")) ? find(p[1], p[3], str(to.get("to" + p[0] + "Code"))) : null;
                String id = coded != null ? str(coded.get("uid")) : str(to.get("to" + p[0] + "Id"));
                String key = p[0].toLowerCase() + "Id";
                if (id.isEmpty() || id.equals(str(pig.get(key)))) {
                    continue;
                }
                Map<String, Object> place = find(p[1], "uid", id);
                pig.put(key, id);
                // its names of the place (houseName, houseNameString) name the new one
                pig.replaceAll((k, v) -> k.startsWith(p[2]) ? place == null ? null : place.get(p[3]) : v);
                pig.put(p[2], place == null ? null : place.get(p[3]));
                if (i == 0 && place != null && place.get("farmId") != null) {
                    // a house of another farm (a cross-farm transfer in) takes the pig to that farm
                    pig.put("farmId", place.get("farmId"));
                }
                for (int j = i + 1; i < 2 && j < 3 && isEmpty(to.get("to" + places[i + 1][0] + "Id")); j++) {
                    // moved to another house (unit) with no unit (pen) named: it has none yet
                    pig.remove(places[j][0].toLowerCase() + "Id");
                    String gone = places[j][2];
                    pig.keySet().removeIf(k -> k.startsWith(gone));
                }
            }
        }
    }

    /**
     * Adds head to a batch's herd row for a house and unit (all of the batch's rows where none is named; a house's row's unit
     * entries in turn where it names no unit) in every collection of herd rows; a batch with no row there gets one like the row of another
     * batch (like) in that collection, else, head arriving in a house, like its own row elsewhere or the collection's first.
     */
    @SuppressWarnings("unchecked")
    private void herds(String batchId, String houseId, String unitId, long head, String like) {
        for (Map.Entry<String, List<Map<String, Object>>> herd : new ArrayList<>(data.entrySet())) {
            List<Map<String, Object>> table = herd.getValue();
            if (!herd.getKey().contains("herds")) {
                // a batch's stock other rows hold (pigHerds of a batch picker's rows) follows
                table.stream().filter(r -> batchId.equals(str(r.get("batchId"))) && r.get("pigHerds") instanceof Number)
                        .forEach(r -> r.put("pigHerds", number(r.get("pigHerds")) + head));
                continue;
            }
            Map<String, Object> row = null;
            Map<String, Object> model = null;
            Map<String, Object> own = null;
            Map<String, Object> any = null;
            for (Map<String, Object> r : table) {
                if (!r.containsKey("batchId") || !(r.get("quantity") instanceof Number)) {
                    continue;
                }
                if (batchId.equals(str(r.get("batchId"))) && (houseId.isEmpty() || !r.containsKey("houseId") || houseId.equals(str(r.get("houseId"))))
                        && (unitId.isEmpty() || !r.containsKey("unitId") || unitId.equals(str(r.get("unitId"))))) {
                    row = r;
                    break;
                }
                model = like != null && like.equals(str(r.get("batchId"))) ? r : model;
                own = own == null && batchId.equals(str(r.get("batchId"))) ? r : own;
                any = any == null ? r : any;
            }
            // head arriving in a house (a take-in, a transfer) where the batch has no row there and the batch it came from none to
            // follow: a row like the batch's own elsewhere, else like the collection's first (arrive)
            model = model == null && row == null && head > 0 && !houseId.isEmpty() ? (own != null ? own : any) : model;
            if (row == null && model != null) {
                row = GSON.fromJson(GSON.toJson(model), new TypeToken<LinkedHashMap<String, Object>>() { }.getType());
                Map<String, Object> house = find("pighouse", "uid", houseId);
                Map<String, Object> batch = find("batch", "uid", batchId);
                row.put("uid", String.valueOf(nextId++));
                row.put("batchId", batchId);
                row.put("batchCode", batch == null ? null : batch.get("batchCode"));
                row.put("houseId", houseId);
                row.put("houseName", house == null ? null : house.get("name"));
                // of the farm of its house (a take-in's row on the receiving farm)
                row.computeIfPresent("farmId", (k, v) -> house != null && house.get("farmId") != null ? house.get("farmId") : v);
                row.put("quantity", 0L);
                row.replaceAll((k, v) -> v instanceof List ? new ArrayList<>() : v);
                if (row.containsKey("unitId")) {
                    row.put("unitId", unitId);
                    row.computeIfPresent("unitName", (k, v) -> named(unitId) == null ? null : named(unitId).get("name"));
                }
                table.add(row);
            }
            if (row == null) {
                continue;
            }
            row.put("quantity", number(row.get("quantity")) + head);
            for (Map.Entry<String, Object> e : row.entrySet()) {
                List<Object> units = e.getValue() instanceof List ? (List<Object>) e.getValue() : null;
                List<?> sample = units == null || !units.isEmpty() || model == null ? units : list(model.get(e.getKey()));
                boolean unitList = sample != null && !sample.isEmpty() && sample.get(0) instanceof Map
                        && ((Map<?, ?>) sample.get(0)).containsKey("unitId");
                // naming its house and no unit: from the row's units in turn, as much as each holds (to its first), so they add up to it
                long left = houseId.isEmpty() ? 0 : head;
                for (Object u : unitList && unitId.isEmpty() ? units : List.of()) {
                    long took = left > 0 ? left : Math.max(left, -number(((Map<?, ?>) u).get("quantity")));
                    ((Map<String, Object>) u).put("quantity", number(((Map<?, ?>) u).get("quantity")) + took);
                    left -= took;
                }
                if (!unitList || unitId.isEmpty()) {
                    continue;
                }
                Map<String, Object> unit = null;
                for (Object u : units) {
                    unit = unitId.equals(str(((Map<?, ?>) u).get("unitId"))) ? (Map<String, Object>) u : unit;
                }
                if (unit == null) {
                    Map<String, Object> named = named(unitId);
                    unit = new LinkedHashMap<>();
                    unit.put("unitId", unitId);
                    unit.put("unitName", named == null ? null : named.get("name"));
                    unit.put("quantity", 0L);
                    units.add(unit);
                }
                unit.put("quantity", number(unit.get("quantity")) + head);
            }
        }
    }

    private static List<?> list(Object v) {
        return v instanceof List ? (List<?>) v : new ArrayList<>();
    }

    private static long number(Object v) {
        return v instanceof Number ? ((Number) v).longValue() : 0;
    }

    /** A day's record's head: its quantity (a litter's or a batch's deaths), else the field a seed synonym reads as it (a weaning's startes), else one pig. */
    private long head(Map<String, Object> record) {
        Object held = record.get("quantity") instanceof Number ? record.get("quantity") : shapes.synonyms.entrySet().stream()
                .filter(e -> e.getValue().equals("quantity") && record.get(e.getKey()) instanceof Number).map(e -> record.get(e.getKey())).findFirst().orElse(null);
        return held == null ? 1 : number(held);
    }

    /** A day's record's weight: its weight, else the total it holds under another name (litterWeight, fosterWeight; not an average). */
    private static double weight(Map<String, Object> record) {
        return record.entrySet().stream().filter(e -> e.getValue() instanceof Number && e.getKey().matches("weight|(?!avg)[a-z]+Weight"))
                .sorted(Comparator.comparing(e -> !e.getKey().equals("weight"))).mapToDouble(e -> ((Number) e.getValue()).doubleValue()).findFirst().orElse(0);
    }

    /** How many head a record moves: the numbers of its items, else the ids it lists. */
    private static long heads(Map<String, Object> record) {
        // its items' numbers first (a send-out's batches: its selection piglets' ids, pigletIdList, are among their head) (heads)
        long counted = record.values().stream().filter(v -> v instanceof List).mapToLong(v -> ((List<?>) v).stream().mapToLong(x -> x instanceof Map
                && ((Map<?, ?>) x).get("number") instanceof Number ? ((Number) ((Map<?, ?>) x).get("number")).longValue() : 0).sum()).filter(c -> c > 0).findFirst().orElse(0);
        if (counted > 0) {
            return counted;
        }
        long n = 0;
        for (Object v : record.values()) {
            if (v instanceof List) {
                for (Object x : (List<?>) v) {
                    Object k = x instanceof Map ? ((Map<?, ?>) x).get("number") : null;
                    n += k instanceof Number ? ((Number) k).longValue() : x instanceof Map ? 0 : 1;
                }
                if (n > 0) {
                    return n;
                }
            }
        }
        return n;
    }

    /**
     * A batch's calendar (a list of days' states: items of a dateStr and a status): each day from the first of last month to
     * today, normal where a record of the path's sibling collections (feeding/salepig/*) for the batch covers it (its
     * startFeedDate, else endFeedDate, to its endFeedDate), need after the first such day (every day where none is), not_need
     * before it; a firstXxxDate that first day. Null for other answers.
     */
    private Map<String, Object> calendar(Class<?> type, String collection, String batchId) {
        Field days = Shapes.fields(type).stream().filter(f -> f.getGenericType() instanceof java.lang.reflect.ParameterizedType
                && ((java.lang.reflect.ParameterizedType) f.getGenericType()).getActualTypeArguments()[0] instanceof Class
                && Shapes.fields((Class<?>) ((java.lang.reflect.ParameterizedType) f.getGenericType()).getActualTypeArguments()[0]).stream()
                .map(Shapes::name).collect(Collectors.toList()).containsAll(List.of("dateStr", "status"))).findFirst().orElse(null);
        String parent = collection.replaceFirst("[^/]*$", "");
        List<LocalDate[]> spans = days == null || batchId.isEmpty() ? List.of() : data.entrySet().stream()
                .filter(t -> t.getKey().startsWith(parent) && !t.getKey().equals(collection)).flatMap(t -> t.getValue().stream())
                .filter(r -> batchId.equals(str(r.get("batchId"))) && !isEmpty(r.get("endFeedDate")))
                .map(r -> new LocalDate[] {LocalDate.parse(str(isEmpty(r.get("startFeedDate")) ? r.get("endFeedDate") : r.get("startFeedDate")).substring(0, 10)),
                        LocalDate.parse(str(r.get("endFeedDate")).substring(0, 10))}).collect(Collectors.toList());
        if (days == null || batchId.isEmpty()) {
            return null;
        }
        LocalDate first = spans.stream().map(span -> span[0]).min(Comparator.naturalOrder()).orElse(LocalDate.MIN);
        LocalDate today = LocalDate.now(Shapes.FARM.toZoneId());
        List<Map<String, Object>> list = new ArrayList<>();
        for (LocalDate day = today.minusMonths(1).withDayOfMonth(1); !day.isAfter(today); day = day.plusDays(1)) {
            LocalDate at = day;
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("dateStr", at.toString());
            item.put("status", spans.stream().anyMatch(span -> !at.isBefore(span[0]) && !at.isAfter(span[1])) ? "normal" : at.isAfter(first) ? "need" : "not_need");
            list.add(item);
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put(Shapes.name(days), list);
        Shapes.fields(type).stream().filter(f -> Shapes.name(f).matches("first\\w*Date") && !spans.isEmpty()).forEach(f -> out.put(Shapes.name(f), first.toString()));
        return out;
    }

    /** Whether a class holds figures (beans the screen shows or hides: needShow) within a few levels. */
    private static boolean counts(Class<?> c, int depth) {
        for (Field f : Shapes.fields(c)) {
            Class<?> t = f.getType();
            if (Shapes.name(f).equals("needShow") || depth < 3 && bean(t) && counts(t, depth + 1)) {
                return true;
            }
        }
        return false;
    }

    private static boolean bean(Class<?> t) {
        return !t.isPrimitive() && !t.isArray() && !t.getName().startsWith("java") && !t.isEnum();
    }

    /**
     * A day's figures: each figure (a bean with needShow) named after a collection ("semenScrapCount":
     * semenscrap) counts the records of that collection for the request's farm and day (a date field of
     * the record or of its items holds the requested day): its frequency and pigHeadCount are that
     * number, needShow whether there is any; operationCount is the sum of them all.
     */
    @SuppressWarnings("unchecked")
    private Map<String, Object> figures(Class<?> c, String report, Map<String, String> params, Map<String, Object> fields, long[] total) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (Field f : Shapes.fields(c)) {
            String n = Shapes.name(f);
            if (bean(f.getType())) {
                out.put(n, figures(f.getType(), report, params, fields, total));
                Map<?, ?> inner = (Map<?, ?>) out.get(n);
                if (inner.containsKey("needShow")) {
                    // the report's own records of the figure where a seed alias names them (dailystatistic/piglet/death), else the figure's
                    String figure = n.replaceFirst("Count$", "").toLowerCase();
                    String named = aliases.keySet().stream().anyMatch((report + "/" + figure)::matches) ? report + "/" + figure : figure;
                    List<Map<String, Object>> day = day(named, params, fields);
                    long found = day.size();
                    long head = day.stream().mapToLong(this::head).sum();
                    total[0] += found;
                    ((Map<String, Object>) inner).replaceAll((k, v) -> k.equals("frequency") ? found : k.equals("pigHeadCount") ? head
                            : k.equals("needShow") ? found > 0 : v);
                    // the values its view names that the figure holds (eventType, eventDescString)
                    Map<String, String> values = view(named) == null ? Map.of() : view(named);
                    double weight = day.stream().mapToDouble(FarmServer::weight).sum();
                    for (Field x : Shapes.fields(f.getType())) {
                        values.entrySet().stream().filter(e -> e.getKey().equalsIgnoreCase(Shapes.name(x))).findFirst()
                                .ifPresent(e -> ((Map<String, Object>) inner).put(Shapes.name(x), e.getValue()));
                        // its weight (pigWeightCount) the records' weights summed
                        if (Shapes.name(x).endsWith("WeightCount") && weight > 0) {
                            ((Map<String, Object>) inner).put(Shapes.name(x), weight);
                        }
                    }
                    // its other counts (healthyPigletCount) the sum of the records' numbers their first word names (healthyPiglets), or
                    // holding all its words (usedSemenCount: semenUseQuantity); a one-word count none gives (inseminationCount) the records
                    for (Field x : Shapes.fields(f.getType())) {
                        String first = Shapes.name(x).replaceFirst("[A-Z].*", "");
                        long sum = day.stream().flatMap(r -> r.entrySet().stream()).filter(e -> (e.getKey().startsWith(first) || words(e.getKey()).containsAll(words(Shapes.name(x))))
                                && e.getValue() instanceof Number && e.getKey().contains("Weight") == Shapes.name(x).contains("Weight")).mapToLong(e -> number(e.getValue())).sum();
                        // a used amount none gives (usedMaterialCount) what the records' items really took (realQuantity) summed
                        double real = first.equals("used") && sum == 0 ? day.stream().flatMap(r -> r.values().stream()).filter(v -> v instanceof List).flatMap(v -> ((List<?>) v).stream())
                                .filter(i -> i instanceof Map && ((Map<?, ?>) i).get("realQuantity") instanceof Number).mapToDouble(i -> ((Number) ((Map<?, ?>) i).get("realQuantity")).doubleValue()).sum() : 0;
                        // a count nothing gives naming its collection with a stock twin (generateSemenCount: semen, semenstock) what the
                        // records stocked: the quantities (diluteCount) of those flagged qualified (stocked)
                        long made = sum == 0 && !data.getOrDefault(figure + "stock", List.of()).isEmpty() && words(Shapes.name(x)).contains(figure) ? day.stream()
                                .filter(r -> Boolean.TRUE.equals(r.get("qualified"))).mapToLong(r -> number(shapes.joined(r, "quantity"))).sum() : 0;
                        if (Shapes.name(x).matches("\\w+Count") && !Shapes.name(x).matches("frequency|pigHeadCount") && (sum > 0 || made > 0)) {
                            ((Map<String, Object>) inner).put(Shapes.name(x), sum + made);
                        } else if (real > 0) {
                            ((Map<String, Object>) inner).put(Shapes.name(x), x.getType() == double.class ? real : (Object) Math.round(real));
                        } else if (Shapes.name(x).matches("[a-z]+Count") && !Shapes.name(x).matches("litterCount")) {
                            ((Map<String, Object>) inner).putIfAbsent(Shapes.name(x), found);
                        }
                        // a litter a record; piglets all its piglet numbers, live ones but the dead kinds (stillborn, mummified);
                        // a kind's head (reservedPigHeadCount) the records whose pig is of that kind (reserved_sow)
                        Matcher kind = Pattern.compile("([a-z]+(?:[A-Z][a-z]+)*?)PigHeadCount").matcher(shapes.synonyms.getOrDefault(Shapes.name(x), Shapes.name(x)));
                        long piglets = day.stream().flatMap(r -> r.entrySet().stream()).filter(e -> e.getKey().matches("(?i)\\w*piglets?")
                                && e.getValue() instanceof Number && (Shapes.name(x).startsWith("total") || !e.getKey().matches("(?i)(still|mumm|dead|death)\\w*")))
                                .mapToLong(e -> number(e.getValue())).sum();
                        // an ordinal kind (firstInseminationPigHeadCount) the records that are that one of their pig's in their collection in her parity
                        int nth = Arrays.asList("first", "second", "third", "fourth").indexOf(first) + 1;
                        if (nth > 0 && kind.matches()) {
                            ((Map<String, Object>) inner).put(Shapes.name(x), day.stream().filter(r -> {
                                List<Map<String, Object>> kin = shapes.parity.apply(r);
                                return kin.subList(0, kin.indexOf(r) + 1).stream().filter(k -> Objects.equals(k.get("animalId"), r.get("animalId"))).count() == nth;
                            }).mapToLong(this::head).sum());
                        } else if (Shapes.name(x).equals("litterCount")) {
                            ((Map<String, Object>) inner).put("litterCount", found);
                        } else if (Shapes.name(x).matches("(live|total)PigletCount")) {
                            ((Map<String, Object>) inner).put(Shapes.name(x), piglets);
                        } else if (kind.matches() && day.stream().anyMatch(r -> r.get(kind.group(1).replaceFirst("^un", "")) instanceof Boolean)) {
                            // a kind the records hold as a flag (qualifiedPigHeadCount: qualified) those holding it true, its un... false
                            String flag = kind.group(1).replaceFirst("^un", "");
                            ((Map<String, Object>) inner).put(Shapes.name(x), day.stream().filter(r -> Boolean.valueOf(flag.equals(kind.group(1))).equals(r.get(flag)))
                                    .mapToLong(this::head).sum());
                        } else if (kind.matches()) {
                            // (or whose batch is of its first word: nursery_batch, nurseryPigPigHeadCount)
                            String of = kind.group(1).replaceAll("([A-Z])", "_$1").toLowerCase();
                            String batch = of.replaceFirst("_[a-z]+$", "_batch");
                            ((Map<String, Object>) inner).put(Shapes.name(x), day.stream().filter(r -> Stream.of(r, r.get("animalId") instanceof String
                                    ? named(str(r.get("animalId"))) : null, r.get("batchId") instanceof String ? named(str(r.get("batchId"))) : null)
                                    .anyMatch(p -> p != null && p.entrySet().stream().anyMatch(e -> e.getValue() instanceof String
                                    && !e.getKey().matches("(?i).*(id|earnock.*)") && ((String) e.getValue()).matches("(.*_)?(" + of + "|" + batch + ")(_.*)?")))).mapToLong(this::head).sum());
                        }
                    }
                }
            } else if (n.matches("frequency|pigHeadCount|needShow")) {
                out.put(n, n.equals("needShow") ? false : 0);
            }
        }
        if (Shapes.fields(c).stream().anyMatch(f -> Shapes.name(f).equals("operationCount"))) {
            out.put("operationCount", total[0]);
        }
        return out;
    }

    /** The words of a field's name but a Count/Quantity, a past form's d dropped (usedSemenCount: use, semen). */
    private static List<String> words(String name) {
        return Arrays.asList(name.replaceFirst("(Count|Quantity)$", "").replaceAll("([A-Z])", " $1").toLowerCase().replaceAll("ed\\b", "e").split(" "));
    }

    /** The records of a collection (if there is one) that fit the request's fields and its day. */
    private List<Map<String, Object>> day(String collection, Map<String, String> params, Map<String, Object> fields) {
        String name = collection;
        for (Map.Entry<String, String> a : aliases.entrySet()) {
            if (name.matches(a.getKey())) {
                name = a.getValue().replaceFirst("\\?.*", "");
                break;
            }
        }
        Map<String, Object> rest = new LinkedHashMap<>(fields);
        // a view's fields pick its records (deathculls/salepigdeath?type=suckling_piglet)
        (view(collection) == null ? Map.<String, String>of() : view(collection)).forEach(rest::putIfAbsent);
        String when = "";
        for (Map.Entry<String, Object> e : fields.entrySet()) {
            if (e.getKey().toLowerCase().contains("date") && !isEmpty(e.getValue())) {
                when = str(e.getValue());
                rest.remove(e.getKey());
            }
        }
        String on = when;
        String of = name;
        // no collection of that name: those whose last part ends in it (death: deathculls/cowdeath, deathculls/salepigdeath, but
        // not sale's); several an alias names (deathculls/cowculls|culls/batch) each
        return data.entrySet().stream().filter(e -> Arrays.stream(of.split("\\|")).anyMatch(one -> !data.getOrDefault(one, List.of()).isEmpty()
                ? e.getKey().equals(one) : e.getKey().replaceFirst(".*/", "").endsWith(one))).flatMap(e -> e.getValue().stream()).filter(r -> fit(r, params, rest) >= 0 && (on.isEmpty() || dated(r, on))).collect(Collectors.toList());
    }

    /** The fields of the view a seed alias makes of a name (dailystatistic/pig/death: deathculls/cowdeath?eventType=event_death_pig), else null. */
    private Map<String, String> view(String name) {
        String at = aliases.entrySet().stream().filter(a -> name.toLowerCase().matches(a.getKey()) && a.getValue().contains("?")).map(Map.Entry::getValue)
                .findFirst().orElse(null);
        Map<String, String> out = at == null ? null : new LinkedHashMap<>();
        for (String kv : at == null ? new String[0] : at.replaceFirst(".*?\\?", "").split("&")) {
            out.put(kv.replaceFirst("=.*", ""), kv.replaceFirst(".*?=", ""));
        }
        return out;
    }

    private static boolean dated(Map<?, ?> record, String day) {
        for (Map.Entry<?, ?> e : record.entrySet()) {
            Object v = e.getValue();
            if (e.getKey().toString().toLowerCase().contains("date") && str(v).startsWith(day)
                    || v instanceof List && ((List<?>) v).stream().anyMatch(x -> x instanceof Map && dated((Map<?, ?>) x, day))) {
                return true;
            }
        }
        return false;
    }

    /**
     * A new submitted record (no uid/id) stamped with its maker and time: createMan the uid of the logged-in user (the
     * app sends no token with its calls: the user of the last login's session), createTime now in the farms' text.
     */
    private Map<String, Object> made(Map<String, Object> record) {
        List<Map<String, Object>> sessions = table("sessions");
        if (isEmpty(record.get("uid")) && isEmpty(record.get("id"))) {
            if (!sessions.isEmpty()) {
                record.putIfAbsent("createMan", sessions.get(sessions.size() - 1).get("userId"));
            }
            SimpleDateFormat now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            now.setTimeZone(Shapes.FARM);
            record.putIfAbsent("createTime", now.format(new Date()));
        }
        return record;
    }

    /**
     * The stored record an edit names: by its uid or id, an edit sent as a new record naming the one it replaces (oldUid: a
     * fostering's), else by an id of its detail the list answered it and the records lack (stockDetailId: its uid) (edited); else null.
     */
    private Map<String, Object> edited(List<Map<String, Object>> table, Map<String, Object> record) {
        Object id = !isEmpty(record.get("uid")) ? record.get("uid") : !isEmpty(record.get("id")) ? record.get("id") : record.get("oldUid");
        String own = data.entrySet().stream().filter(t -> t.getValue() == table).map(t -> t.getKey().replaceFirst("/.*", "") + "Id").findFirst().orElse("");
        List<String> ids = !isEmpty(id) ? List.of(str(id)) : record.entrySet().stream().filter(e -> (e.getKey().matches("[a-z]+DetailId")
                && table.stream().noneMatch(r -> r.containsKey(e.getKey())) || e.getKey().equals(own)) && !isEmpty(e.getValue())).map(e -> str(e.getValue())).collect(Collectors.toList());
        return table.stream().filter(r -> ids.contains(str(r.get("uid"))) || ids.contains(str(r.get("id")))).findFirst().orElse(null);
    }

    /** Stores a submitted record, or merges it into the stored one with the same uid/id (or the one it edits). */
    @SuppressWarnings("unchecked")
    private Map<String, Object> store(List<Map<String, Object>> table, Map<String, Object> record) {
        // a date text under a field its collection holds as a number (epoch milliseconds) is kept in that form
        record.replaceAll((k, v) -> v instanceof String && table.stream().anyMatch(r -> r.get(k) instanceof Number)
                ? Shapes.millis((String) v, v) : v);
        Object id = !isEmpty(record.get("uid")) ? record.get("uid") : !isEmpty(record.get("id")) ? record.get("id") : record.get("oldUid");
        Map<String, Object> row = edited(table, record);
        // one of its list's rows (a scrap's item, naming it by stockDetailId, with its uid or not) changes that member: the one
        // sharing most of its values
        List<Map<String, Object>> members = row == null || record.entrySet().stream().noneMatch(e -> e.getKey().matches("[a-z]+DetailId")
                && str(e.getValue()).equals(str(row.get("uid")))) ? List.of() : row.entrySet().stream().filter(e -> !record.containsKey(e.getKey())
                && !list(e.getValue()).isEmpty() && list(e.getValue()).stream().allMatch(x -> x instanceof Map)).findFirst().map(e -> list(e.getValue()).stream()
                .map(x -> (Map<String, Object>) x).collect(Collectors.toList())).orElse(List.of());
        members.stream().max(Comparator.comparingLong(m -> m.entrySet().stream().filter(e -> !isEmpty(e.getValue()) && e.getValue().equals(record.get(e.getKey()))).count()))
                .ifPresent(m -> record.forEach((k, v) -> m.put(k, k.matches("create\\w*") && m.containsKey(k) ? m.get(k) : v)));
        if (row != null && members.isEmpty()) {
            // a list whose items each name one of the row's items (by its uid, else the row's own uid, an item holding none) changes those;
            // items naming no uid stand each for itself, the list replacing the row's (种猪保健's repeat care: its drugs as sent)
            record.forEach((k, v) -> {
                if (k.matches("[a-z]\\w*Id") && !k.equals("uid") && str(v).equals(str(row.get("uid"))) && row.get(k) != null) {
                    return; // the id it named the row by (crossId), not one the row holds of another
                }
                List<?> held = list(row.get(k));
                List<Map<String, Object>> at = list(v).stream().map(x -> x instanceof Map ? held.stream().filter(h -> h instanceof Map && (!isEmpty(map(x).get("uid")) && str(map(x).get("uid")).equals(str(((Map<?, ?>) h).get("uid")))
                        || held.size() == 1 && ((Map<?, ?>) h).get("uid") == null && str(map(x).get("uid")).equals(str(row.get("uid"))))).map(h -> (Map<String, Object>) h).findFirst().orElse(null) : null)
                        .collect(Collectors.toList());
                if (!at.isEmpty() && !at.contains(null)) {
                    for (int i = 0; i < at.size(); i++) {
                        Map<String, Object> into = at.get(i);
                        map(list(v).get(i)).forEach((f, x) -> into.put(f, f.equals("uid") && !into.containsKey("uid") ? null : x));
                        into.values().removeIf(Objects::isNull);
                    }
                } else {
                    row.put(k, v);
                }
            });
        }
        if (row != null) {
            return row;
        }
        // its code (batch: batchCode) or a document number (letters, a date and a sequence: CFJ20251201001; or a plain number: bindingNo 1)
        String code = table.isEmpty() ? "" : table.get(0).keySet().stream().filter(k -> k.equalsIgnoreCase(name(table) + "Code")
                || k.matches("[a-z]\\w*(Number|No)") && str(table.get(0).get(k)).matches("[A-Za-z]*\\d{8,}|\\d+")).findFirst().orElse("");
        if (isEmpty(id) && !code.isEmpty() && isEmpty(record.get(code))) {
            // a new batch gets the code after the last one of its type (RB2024-01: RB2024-02), one no record has
            Map<String, Object> before = table.get(table.size() - 1);
            for (Map<String, Object> r : table) {
                before = r.entrySet().stream().anyMatch(e -> e.getKey().matches("[a-z]+Type") && !isEmpty(e.getValue()) && e.getValue().equals(record.get(e.getKey()))) ? r : before;
            }
            record.put(code, str(before.get(code)));
            while (str(record.get(code)).matches(".*\\d") && table.stream().anyMatch(r -> str(r.get(code)).equals(str(record.get(code))))) {
                Matcher n = Pattern.compile("(\\d+)$").matcher(str(record.get(code)));
                n.find();
                record.put(code, str(record.get(code)).substring(0, n.start()) + String.format("%0" + n.group(1).length() + "d", Long.parseLong(n.group(1)) + 1));
            }
        }
        if (isEmpty(id) && !table.isEmpty()) {
            // a status the records hold as a dictionary's code (issued) starts at that dictionary's first (to_issued)
            table.get(table.size() - 1).forEach((k, v) -> {
                List<?> codes = k.matches("\\w*[sS]tatus") && isEmpty(record.get(k)) && v instanceof String ? dictionary((String) v) : null;
                if (codes != null) {
                    record.put(k, ((Map<?, ?>) codes.get(0)).get("ddCode"));
                }
            });
        }
        if (isEmpty(id)) {
            record.put("uid", String.valueOf(nextId++));
            // its maker may edit and delete it
            record.putIfAbsent("canEdit", 1);
            record.putIfAbsent("canDelete", 1);
        }
        table.add(record);
        return record;
    }

    /** A new record of a path naming its kind (createAndGetReserveBatch: reserve) takes the type its collection holds for it (batchType reserve_batch). */
    private Map<String, Object> kind(Route route, List<Map<String, Object>> table, Map<String, Object> record) {
        String path = route.template.replaceFirst(".*/", "").toLowerCase();
        for (Map<String, Object> r : isEmpty(record.get("uid")) && isEmpty(record.get("id")) ? table : List.<Map<String, Object>>of()) {
            r.forEach((k, v) -> {
                if (k.matches("[a-z]+Type") && !record.containsKey(k) && str(v).matches("[a-z]+_[a-z_]+") && path.contains(str(v).replaceFirst("_.*", ""))) {
                    record.put(k, v);
                }
            });
        }
        // a document number its request's class declares (docNo) that no record of its collection holds yet: the day's first (numbered)
        Shapes.fields(shapes.load(route.body)).stream().map(Shapes::name).filter(n -> n.matches("(?i)\\w*docNo") && isEmpty(record.get("uid")) && isEmpty(record.get(n))
                && table.stream().noneMatch(r -> r.containsKey(n))).forEach(n -> record.put(n, LocalDate.now(Shapes.FARM.toZoneId()).format(DateTimeFormatter.BASIC_ISO_DATE) + "001"));
        return record;
    }

    /**
     * How a record fits the request: -1 if it does not, else how many of the request's fields
     * picked it. A path parameter naming an id (uid, farmId, pigDocId...) picks a record that is or
     * refers to that id; other fields count only where the record has a field of that name (a list
     * "xxxList"/"xxxs" against field "xxx"); paging fields and empty values (null, "", 0, false, [])
     * are ignored. Names and ear numbers match in part, codes as the filter rules above say; a group code matches its members.
     */
    private int fit(Map<String, Object> row, Map<String, String> params, Map<String, Object> fields) {
        int picked = 0;
        for (Map.Entry<String, String> p : params.entrySet()) {
            String k = p.getKey();
            String v = p.getValue();
            if (v.isEmpty()) {
                continue;
            }
            if (k.equals("uid") || k.equals("id") || k.endsWith("Id")) {
                boolean hasIds = false;
                boolean hit = false;
                for (Map.Entry<String, Object> f : row.entrySet()) {
                    if (f.getKey().equals(k) || f.getKey().equals("uid") || f.getKey().equals("id") || f.getKey().endsWith("Id")) {
                        hasIds = true;
                        hit |= v.equals(str(f.getValue()));
                    }
                }
                if (hasIds && !hit) {
                    return -1;
                }
                picked += hit ? 1 : 0;
            } else if (row.containsKey(k)) {
                // a date names its day (matDate 2026-12-16: 2026-12-16 00:00:00)
                if (!v.equals(str(row.get(k))) && !(k.matches("(?i)\\w*date") && v.matches("\\d{4}-\\d{2}-\\d{2}") && Shapes.text(row.get(k)).startsWith(v))) {
                    return -1;
                }
                picked++;
            }
        }
        for (Map.Entry<String, Object> f : fields.entrySet()) {
            String k = f.getKey();
            Object v = f.getValue();
            // a status (farrowed_sow) or status group (nonpregnant_sow) asked for by status names the pig's currentStatus
            // a field the request's class names under a seed synonym (QueryPenReq.penRfidNo: rfidNo) where the record lacks it
            // means that field; a record holding neither doesn't fit
            String meant = key(row, k) == null ? shapes.synonyms.get(asking + "." + k) : null;
            if (meant != null && !isEmpty(v) && key(row, meant) == null) {
                return -1;
            }
            // a place it goes in (inHouseIdList) the record lacks is the one it moves to (toHouseId)
            String at = meant != null ? key(row, meant) : key(row, k) == null && k.matches("(?i)(pig)?status(es|list)?") && row.containsKey("currentStatus")
                    ? "currentStatus" : key(row, k) == null && k.matches("in[A-Z]\\w*") ? key(row, "to" + k.substring(2)) : key(row, k);
            // a date key beside its End partner (healthCareDate: healthCareEndDate) is the range's start (paired)
            boolean paired = k.matches("[a-z]\\w*Date") && (fields.containsKey(k.replaceFirst("Date$", "EndDate")) || fields.containsKey(k + "End"));
            Matcher range = RANGE.matcher(paired ? k.replaceFirst("Date$", "StartDate") : k);
            // a pig's id a row holding no id lacks (animalId: a litter's generation row) picks the rows agreeing with that pig
            // on the fields both hold (breedName) (kin)
            Map<String, Object> pig = at == null && k.endsWith("Id") && row.keySet().stream().noneMatch(n -> n.matches("uid|id|\\w+Id")) ? find("pigs", "animalId", str(v)) : null;
            if (pig != null) {
                if (row.entrySet().stream().anyMatch(e -> pig.containsKey(e.getKey()) && !str(e.getValue()).equals(str(pig.get(e.getKey()))))) {
                    return -1;
                }
                picked++;
                continue;
            }
            // an id the rows lack naming a record of another collection (batchId b-23 of a batch's leader candidates) picks the rows
            // agreeing with that record on the ids both hold (its farmId) (kin)
            Map<String, Object> other = at == null && k.matches("[a-z]\\w*Id") && !isEmpty(v) && !row.containsKey("animalId") ? named(str(v)) : null;
            if (other != null && other != row && data.values().stream().noneMatch(t -> t.stream().anyMatch(x -> x == row) && t.stream().anyMatch(x -> x == other))) {
                if (row.entrySet().stream().anyMatch(e -> e.getKey().matches("[a-z]\\w*Id") && other.containsKey(e.getKey()) && !isEmpty(e.getValue())
                        && !str(e.getValue()).equals(str(other.get(e.getKey()))))) {
                    return -1;
                }
            }
            // a flag asked as neither yes nor no (unqualifiedFlag 2) picks either
            if (isEmpty(v) || PAGE_KEYS.contains(k) || SIZE_KEYS.contains(k) || k.matches("\\w+Flag") && !str(v).matches("[01]|true|false")) {
                continue;
            }
            // a value the record lacks but bounds (matDays: matDaysBegin, matDaysEnd) lies within them, ends held, as a record's within a
            // request's bounds (banded)
            Map<String, Object> bounds = row.entrySet().stream().filter(e -> at == null && RANGE.matcher(e.getKey()).matches()
                    && k.equals(RANGE.matcher(e.getKey()).replaceFirst("$1$3"))).collect(LinkedHashMap::new, (m, e) -> m.put(e.getKey(), e.getValue()), Map::putAll);
            if (!bounds.isEmpty()) {
                if (fit(Map.of(k, v), Map.of(), bounds) < 0) {
                    return -1;
                }
                picked++;
                continue;
            }
            // a flag hadXxx/hasXxx true: the record holds a value of a field named xxx... (hadRfid: rfidNo)
            String flagged = k.matches("ha[ds][A-Z]\\w*") ? k.substring(3) : k.matches("[a-z]\\w*(?i:NotEmpty)") ? k.substring(0, k.length() - 8) : null;
            if (flagged != null && key(row, k) == null && "true".equals(str(v))) {
                if (row.entrySet().stream().noneMatch(e -> e.getKey().toLowerCase().startsWith(flagged.toLowerCase()) && !isEmpty(e.getValue()))) {
                    return -1;
                }
                picked++;
                continue;
            }
            // a flag gtXxx true (gtQuantity): the record's xxx is above 0 (a batch holding head) (held)
            Object over = k.matches("gt[A-Z]\\w*") && key(row, k) == null && "true".equals(str(v)) ? value(row, k.substring(2)) : null;
            if (over != null) {
                if (!(over instanceof Number) || ((Number) over).doubleValue() <= 0) {
                    return -1;
                }
                picked++;
                continue;
            }
            // a status the record lacks is asked as it is answered (a made injection's injectStatus: its dictionary's first) (asked)
            Object answered = at == null && k.matches("[a-z]\\w*Status") && v instanceof String
                    && dictionary(k.replaceAll("([A-Z])", "_$1").toLowerCase()) != null ? shapes.joined(row, k) : null;
            if (answered != null) {
                if (!same(str(v), str(answered))) {
                    return -1;
                }
                picked++;
                continue;
            }
            // a field the record lacks is matched as its answer fills it (earnock: its pig's; expendDate: its only date), but a flag,
            // a status (asked above only where a dictionary codes it) or a date (answered)
            Object filled = at == null && !(v instanceof Collection) && !(v instanceof Map) && !range.matches() && !k.matches("\\w+(Flag|Status)|(?i)\\w*(date|time)") ? shapes.joined(row, k) : null;
            // a name joining two fields by Or (materialNameOrCode: materialName, materialCode; earnockOrElectronicEarnock) the record
            // lacks is matched in part by either's text (either)
            String[] or = at == null && filled == null ? k.split("Or(?=[A-Z])") : new String[0];
            if (or.length == 2) {
                filled = Stream.of(or[0], or[0].matches("[a-z]+") ? or[1].substring(0, 1).toLowerCase() + or[1].substring(1)
                        : or[0].replaceFirst("[A-Z]\\w*$", "") + or[1]).map(n -> value(row, n)).filter(Objects::nonNull)
                        .map(FarmServer::str).reduce((a, b) -> a + "\n" + b).orElse(null);
            }
            // a place a record lacks (houseId, unitIds) is where the pigs its stored request (pigletEarnockQueryReq) selects are, as its
            // detail lists them (placed)
            Object req = at == null && filled == null && k.matches("(house|unit|pen)Id(s|List)?") ? row.entrySet().stream()
                    .filter(e -> e.getKey().endsWith("Req") && e.getValue() instanceof Map).map(Map.Entry::getValue).findFirst().orElse(null) : null;
            List<Object> placed = req == null ? List.of() : shapes.selecting.apply(map(req)).stream().map(p -> p.get(k.replaceFirst("(s|List)$", ""))).collect(Collectors.toList());
            if (!placed.isEmpty()) {
                if ((v instanceof Collection ? (Collection<?>) v : List.of(v)).stream().noneMatch(x -> placed.stream().anyMatch(p -> str(x).equals(str(p))))) {
                    return -1;
                }
                picked++;
                continue;
            }
            if (v instanceof Collection && ((Collection<?>) v).stream().allMatch(x -> x instanceof Map)) {
                // a list of objects: the record fits one of those that name its fields
                boolean named = false;
                boolean hit = false;
                for (Object x : (Collection<?>) v) {
                    named |= ((Map<?, ?>) x).keySet().stream().anyMatch(n -> key(row, n.toString()) != null);
                    // or the record refers to its id or name (a house's row names its farm as parentName)
                    // (under another name: a house row's parentName its farm's name; its own farmId is no reference)
                    hit |= fit(row, Map.of(), map(x)) > 0 || ((Map<?, ?>) x).entrySet().stream().anyMatch(e -> e.getKey().toString()
                            .matches("(?i).*(id|name)") && !isEmpty(e.getValue()) && row.entrySet().stream()
                            .anyMatch(r -> !r.getKey().equalsIgnoreCase(e.getKey().toString()) && e.getValue().equals(r.getValue())));
                }
                if (named && !hit) {
                    return -1;
                }
                picked += hit ? 1 : 0;
            } else if (at != null && row.get(at) instanceof Collection || v instanceof Map) {
                continue;
            } else if (v instanceof Collection && at != null) {
                if (((Collection<?>) v).stream().noneMatch(x -> same(str(x), str(row.get(at))))) {
                    return -1;
                }
                picked++;
            } else if (at != null || filled != null) {
                String want = str(v).toLowerCase();
                String have = str(at != null ? row.get(at) : filled).toLowerCase();
                boolean part = k.toLowerCase().matches("fuzzy.*|.*(earnock|name|keyword).*") || or.length == 2 || (at != null ? at : k).toLowerCase().endsWith("code") && !whole.contains(k);
                // a list sent as one comma-joined text (pigTypeList "nursery_pig,finishing_pig") names its members
                List<String> wants = k.matches(".*(List|s|String)") ? Arrays.asList(want.split(",")) : List.of(want);
                if (wants.stream().noneMatch(w -> part ? have.contains(w) : same(w, have))) {
                    return -1;
                }
                picked++;
            } else if (v instanceof Collection && at == null && !isEmpty(row.get("animalId")) && !((Collection<?>) v).isEmpty()
                    && ((Collection<?>) v).stream().allMatch(x -> dictionary(str(x)) != null) && dictionary(str(((Collection<?>) v).iterator().next()))
                    .stream().noneMatch(d -> row.containsValue(((Map<?, ?>) d).get("ddCode")))) {
                // codes of a dictionary none of whose codes a pig holds (handoverSecTypeList: preg_check_negative...): a record of another
                // collection names the pig with one of them (its pregnancy check's result)
                if (data.values().stream().flatMap(List::stream).noneMatch(r -> r != row && str(row.get("animalId")).equals(str(r.get("animalId")))
                        && r.values().stream().anyMatch(((Collection<?>) v)::contains))) {
                    return -1;
                }
                picked++;
            } else if (range.matches() && (value(row, range.group(1) + range.group(3)) != null || k.startsWith("finishDate")
                    || range.group(1).isEmpty() && range.group(3).matches("Date(String)?") && row.getOrDefault("createTime", row.get("createDate")) != null
                    || shapes.joined(row, range.group(1) + range.group(3)) != null)) {
                // a bound (ageDayBegin, alarmDateStart, weanEndDate...) of the field the rest names; a finish date a record lacks
                // is the one answered for it (finished), and one answered none (its document not finished) doesn't fit; a bare
                // date bound (startDate, endDate) the record's own date, its only one (trainingDate); a date bound of a record holding
                // none the one its list's items share (a scrap's semenScrapReqItems' scrapDate), else the day it was made (made); a date
                // bound named for its record's collection (applyDate of material/receive/apply) the record lacks the day it was made too; a
                // bare one (beginDateString too) of a record holding a date so named (registerDate of piglet/register) that date; a record
                // holding no createTime was made at its createDate (wk-01's, epoch milliseconds)
                Object made = row.getOrDefault("createTime", row.get("createDate"));
                String named = shapes.home.apply(row).replaceFirst(".*/", "") + "Date";
                String bounded = range.group(1).isEmpty() && range.group(3).matches("Date(String)?") && value(row, named) != null ? named : range.group(1) + range.group(3);
                List<String> shared = !bounded.matches("(?i)\\w*date") || row.keySet().stream().anyMatch(n -> n.matches("(?i)\\w*date") && !isEmpty(row.get(n))) ? List.of()
                        : items(row).stream().filter(x -> x instanceof Map).map(x -> Shapes.text(shapes.joined(map(x), bounded))).distinct().collect(Collectors.toList());
                Object own = shared.size() == 1 && shared.get(0).matches("\\d{4}-\\d{2}-\\d{2}.*") ? shared.get(0) : shapes.joined(row, bounded);
                Object held = value(row, bounded) != null ? value(row, bounded)
                        : k.startsWith("finishDate") ? shapes.finished(row) : made != null && (range.group(1).isEmpty() && range.group(3).matches("Date(String)?")
                        && !Shapes.text(own).matches("\\d{4}-\\d{2}-\\d{2}.*") || bounded.matches("[a-z]+Date") && bounded.equals(named))
                        ? Shapes.text(made).replaceFirst(" .*", "") : Shapes.text(own);
                if (held == null) {
                    return -1;
                }
                String have = str(held);
                String want = str(v);
                boolean numbers = have.matches("-?[\\d.]+") && want.matches("-?[\\d.]+");
                int c = numbers ? new BigDecimal(have).compareTo(new BigDecimal(want))
                        : have.substring(0, Math.min(have.length(), range.group(2).matches("(?i)end|max") ? want.length() : 99)).compareTo(want);
                if (range.group(2).matches("(?i)end|max") ? c > 0 : c < 0) {
                    return -1;
                }
                picked++;
            }
        }
        return picked;
    }

    /** Whether a requested code is the record's, or a group (pig-type, status group) it belongs to. */
    private boolean same(String want, String have) {
        return want.equalsIgnoreCase(have) || groups.getOrDefault(want.toLowerCase(), List.of()).contains(have.toLowerCase());
    }

    /**
     * The record's field a request name means: that name, else one differing in case or by a plural,
     * list or fuzzy mark (pigtypeList: pigType, houseIDs: houseId, fuzzyEarnock: earnock); null if none.
     */
    private static String key(Map<String, Object> row, String k) {
        if (row.containsKey(k)) {
            return k;
        }
        for (String n : new String[] {k, k.replaceFirst("(List|String|s|S)$", ""), k.replaceFirst("^fuzzy", "")}) {
            for (String r : row.keySet()) {
                if (r.equalsIgnoreCase(n)) {
                    return r;
                }
            }
        }
        return coded(row, k);
    }

    /** The record's one field whose name ends in the name given (cullReason: deatchCullReason), else null. */
    private static String ending(Map<String, Object> row, String k) {
        List<String> at = row.keySet().stream().filter(r -> r.toLowerCase().endsWith(k.toLowerCase())).collect(Collectors.toList());
        return at.size() == 1 ? at.get(0) : null;
    }

    /** The record's one field coding what a name's last word names (materialBatch: semenBatchCode), else null. */
    static String coded(Map<String, ?> row, String k) {
        Matcher m = Pattern.compile("[a-z]+([A-Z][a-z]+)").matcher(k);
        List<String> at = !m.matches() ? List.of() : row.keySet().stream().filter(r -> r.matches("[a-z]\\w*" + m.group(1) + "Code")).collect(Collectors.toList());
        return at.size() == 1 ? at.get(0) : null;
    }

    /** A record's value of a field a request names, dates as text. */
    private static Object value(Map<String, Object> row, String name) {
        String k = key(row, name);
        // an age in days (ageDay) of a record holding a birth date: its age today, whatever age it holds (ages)
        return name.matches("(?i)ageDays?") && Shapes.age(row, null) != null ? Shapes.age(row, null) : k == null ? null
                : row.get(k) instanceof Number && k.matches("(?i).*(date|time).*") ? Shapes.text(row.get(k)) : row.get(k);
    }

    private Object login(Map<String, Object> req, boolean byCode) {
        Map<String, Object> user;
        if (byCode) {
            // the phone field shows the number in groups ("138 0000 0002")
            String phone = str(req.get("phone")).replace(" ", "");
            user = find("users", "mobile", phone);
            if (user == null || !str(req.get("verifyCode")).equals(lastCode(phone))) {
                throw new ApiError("验证码错误");
            }
        } else {
            user = find("users", "userName", str(req.get("userName")));
            if (user == null || !str(user.get("passWord")).equals(str(req.get("passWord")))) {
                throw new ApiError("用户名或密码错误");
            }
        }
        List<Object> companies = new ArrayList<>();
        List<Object> roleFarms = new ArrayList<>();
        for (Map<String, Object> company : table("company")) {
            List<Object> farms = new ArrayList<>();
            for (Map<String, Object> farm : table("farm")) {
                if (str(company.get("uid")).equals(str(farm.get("companyId")))) {
                    farms.add(farm);
                    Map<String, Object> role = new LinkedHashMap<>();
                    role.put("farmId", farm.get("uid"));
                    List<Object> farmRoles = new ArrayList<>();
                    for (Object r : user.get("lstRole") instanceof List ? (List<?>) user.get("lstRole") : new ArrayList<>()) {
                        if (r instanceof Map && str(farm.get("uid")).equals(str(((Map<?, ?>) r).get("farmId")))) {
                            farmRoles.add(r);
                        }
                    }
                    role.put("lstRole", farmRoles);
                    roleFarms.add(role);
                }
            }
            Map<String, Object> c = new LinkedHashMap<>(company);
            c.put("lstFar", farms);
            companies.add(c);
        }
        Map<String, Object> info = new LinkedHashMap<>();
        for (String k : Arrays.asList("uid", "name", "userName", "mobile")) {
            info.put(k, user.get(k));
        }
        Map<String, Object> roles = new LinkedHashMap<>();
        roles.put("lstFar", roleFarms);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("uid", user.get("uid"));
        result.put("token", UUID.randomUUID().toString());
        // the session the token opens (the Q&A assistant signs in with it)
        Map<String, Object> session = new LinkedHashMap<>();
        session.put("token", result.get("token"));
        session.put("userId", user.get("uid"));
        store(table("sessions"), session);
        result.put("userInfo", info);
        result.put("lstEntities", companies);
        result.put("orgRoleInfo", Arrays.asList(roles));
        return result;
    }

    /** An SMS code for a user's mobile, kept in the "sms" records (a test reads it there). */
    private Object sendCode(String mobile, String type) {
        if (find("users", "mobile", mobile) == null) {
            throw new ApiError("该手机号未注册");
        }
        Map<String, Object> sms = new LinkedHashMap<>();
        sms.put("mobile", mobile);
        sms.put("type", type);
        sms.put("code", String.format("%04d", random.nextInt(10000)));
        store(table("sms"), sms);
        return true;
    }

    private String lastCode(String mobile) {
        String code = null;
        for (Map<String, Object> sms : table("sms")) {
            if (mobile.equals(str(sms.get("mobile")))) {
                code = str(sms.get("code"));
            }
        }
        return code;
    }

    private Object modifyPwd(Map<String, Object> req) {
        Map<String, Object> user = find("users", "uid", str(req.get("accountId")));
        if (user == null) {
            user = find("users", "mobile", str(req.get("phone")));
        }
        if (user == null) {
            throw new ApiError("用户不存在");
        }
        if (!isEmpty(req.get("oldPwd")) && !str(req.get("oldPwd")).equals(str(user.get("passWord")))) {
            throw new ApiError("原密码错误");
        }
        if (!isEmpty(req.get("smsVerificationCode")) && !str(req.get("smsVerificationCode")).equals(lastCode(str(user.get("mobile"))))) {
            throw new ApiError("验证码错误");
        }
        user.put("passWord", req.get("newPwd"));
        return "success";
    }

    /**
     * The record of any collection whose uid is the id (the first in the seeds' order, then the order collections were made),
     * else an item of a record's lists at any depth (a dictionary entry, one under its group's children) whose uid is the id,
     * else a dictionary entry whose code (ddCode) it is.
     */
    private Map<String, Object> named(String id) {
        for (String[] way : new String[][] {{"uid", "0"}, {"uid", "3"}, {"ddCode", "3"}}) {
            for (List<Map<String, Object>> table : data.values()) {
                for (Map<String, Object> row : table) {
                    Map<String, Object> at = item(row, way[0], id, Integer.parseInt(way[1]));
                    if (at != null) {
                        return at;
                    }
                }
            }
        }
        return null;
    }

    /** The value itself (at the top) or an item of its lists down to depth levels whose key holds the id, else null. */
    private static Map<String, Object> item(Map<String, Object> v, String key, String id, int depth) {
        if (id.equals(v.get(key))) {
            return v;
        }
        for (Object x : depth > 0 ? v.values() : List.of()) {
            for (Object y : list(x)) {
                Map<String, Object> at = y instanceof Map ? item(map(y), key, id, depth - 1) : null;
                if (at != null) {
                    return at;
                }
            }
        }
        return null;
    }

    /** The items of the dictionary holding an entry of that code (ddCode), else null. */
    private List<?> dictionary(String code) {
        for (Map<String, Object> d : table("ddsource")) {
            List<?> items = list(d.get("dataDefineList"));
            if (items.stream().anyMatch(x -> x instanceof Map && code.equals(((Map<?, ?>) x).get("ddCode")))) {
                return items;
            }
        }
        return null;
    }

    /** A table's collection name, its last part. */
    private String name(List<Map<String, Object>> table) {
        return data.entrySet().stream().filter(e -> e.getValue() == table).map(e -> e.getKey().replaceFirst(".*/", "")).findFirst().orElse("");
    }

    private Map<String, Object> find(String collection, String key, String value) {
        for (Map<String, Object> row : table(collection)) {
            if (!value.isEmpty() && value.equals(str(row.get(key)))) {
                return row;
            }
        }
        return null;
    }

    private static int number(Map<String, Object> fields, List<String> keys) {
        for (String k : keys) {
            try {
                if (!isEmpty(fields.get(k))) {
                    return new BigDecimal(str(fields.get(k))).intValue();
                }
            } catch (NumberFormatException e) {
                // not a number: look further
            }
        }
        return 0;
    }

    /** Whether a report's field fills its stage: a value, or a count even of none (a device's injectedTimes 0) (report). */
    private static boolean filled(Object v, boolean report) {
        return !isEmpty(v) || report && v instanceof Number;
    }

    private static boolean isEmpty(Object v) {
        return v == null || v.equals("") || v.equals(Boolean.FALSE) || v instanceof Number && ((Number) v).doubleValue() == 0
                || v instanceof Collection && ((Collection<?>) v).isEmpty();
    }

    /** A value as text; numbers without a trailing ".0". */
    static String str(Object v) {
        if (v instanceof Number) {
            return new BigDecimal(v.toString()).stripTrailingZeros().toPlainString();
        }
        return v == null ? "" : v.toString();
    }

    /** A request with each date in Gson's default text as the farms' "yyyy-MM-dd HH:mm:ss" (Shapes.text). */
    @SuppressWarnings("unchecked")
    private static Object dates(Object v) {
        if (v instanceof Map) {
            ((Map<String, Object>) v).replaceAll((k, x) -> dates(x));
        } else if (v instanceof List) {
            ((List<Object>) v).replaceAll(FarmServer::dates);
        }
        return v instanceof String ? Shapes.text(v) : v;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> map(Object o) {
        return new LinkedHashMap<>((Map<String, Object>) o);
    }

    static String decode(String s) {
        return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    /** An answer with an error code; its message is what the app shows. */
    static class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;

        ApiError(String msg) {
            super(msg);
        }
    }
}
