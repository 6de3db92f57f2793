/*
 * Implements the domain member repository by delegating each operation to a data source taken from
 * MemberDataSourceFactory. factory.create() serves every read plus member creation, and
 * factory.cloud() serves all other writes. Results that arrive as data entities pass through
 * MemberEntityDataMapper or EventEntityDataMapper, and payment status is unwrapped to a Boolean.
 * Other calls return the data source's Observable unchanged. Creating or updating a member calls
 * clearCached on the me repository.
 */
package sk.tortalor.bcd.data.repository.member;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import sk.tortalor.bcd.data.entity.event.EventEntityDataMapper;
import sk.tortalor.bcd.data.entity.member.MemberEntityDataMapper;
import sk.tortalor.bcd.data.network.response.Status;
import sk.tortalor.bcd.data.repository.member.datasource.MemberDataSourceFactory;
import sk.tortalor.bcd.domain.models.Document;
import sk.tortalor.bcd.domain.models.DocumentCreation;
import sk.tortalor.bcd.domain.models.DocumentSp;
import sk.tortalor.bcd.domain.models.Event;
import sk.tortalor.bcd.domain.models.LongTermReject;
import sk.tortalor.bcd.domain.models.Medium;
import sk.tortalor.bcd.domain.models.Member;
import sk.tortalor.bcd.domain.models.Team;
import sk.tortalor.bcd.domain.models.member.Attributes;
import sk.tortalor.bcd.domain.models.member.Stats;
import sk.tortalor.bcd.domain.repository.MeRepository;

public class MemberRepository implements sk.tortalor.bcd.domain.repository.MemberRepository {

	private final MemberDataSourceFactory factory;
	private final MemberEntityDataMapper mapper;
	/**
	 * Used only to call clearCached after createMember or update emits a member.
	 */
	private final MeRepository meRepo;
	/**
	 * Converts the items emitted by getAllEvents into domain Event lists.
	 */
	private final EventEntityDataMapper eventMapper;

	@Inject
	MemberRepository(
			MemberDataSourceFactory factory,
			MemberEntityDataMapper mapper,
			MeRepository meRepo,
			EventEntityDataMapper eventMapper) {
		this.factory = factory;
		this.mapper = mapper;
		this.meRepo = meRepo;
		this.eventMapper = eventMapper;
	}

	@Override
	public Observable<Member> createMember(Member member) {
		// This write goes through create() rather than cloud(), unlike the other writes. doOnNext
		// clears the cache for each emitted member, so a request that errors leaves the cache
		// untouched.
		return factory.create().create(member)
				.map(mapper::transform)
				.doOnNext(created -> meRepo.clearCached());
	}

    @Override
    public Observable<Member> loadMember(String id) {
        // Reads through create() and maps the entity to a domain Member. Unlike createMember, it
        // does not touch the me cache.
        return factory.create().get(id).map(mapper::transform);
    }

	@NotNull
	@Override
	public Observable<Boolean> longTermReject(@NotNull Member member, @NotNull Team team, @NotNull LongTermReject reject) {
		return factory.cloud().longTermReject(member, team, reject);
	}

	@NotNull
    @Override
    public Observable<Member> update(@NotNull Member member) {
	    // This write goes through cloud(). As in createMember, the cache is cleared only after a
	    // mapped member is emitted, never on error.
	    return factory.cloud().update(member)
                .map(mapper::transform)
                .doOnNext(updated -> meRepo.clearCached());
    }

	@NotNull
	@Override
	public Observable<List<LongTermReject>> getLongTermRejects(Member member, Team team) {
		return factory.create().getLongTermRejects(member, team);
	}

	@Override
	public Observable<Medium> uploadDocument(String path) {
    	// The try block turns any exception thrown while the data source builds its Observable
    	// into an error emission. Callers therefore see every failure through the stream rather
    	// than as a thrown exception.
    	try {
            return factory.cloud().uploadDocument(path);
        } catch (Exception e) {
    		return Observable.error(e);
    	}
	}

	@Override
	public Observable<Boolean> createDocument(DocumentCreation creation) {
    	return factory.cloud().createDocument(creation);
	}

	@NotNull
    @Override
    public Observable<List<Document>> getDocuments(@NotNull Member member, @NotNull Team team) {
	    return factory.create().getDocuments(member, team);
    }

    @NotNull
    @Override
    public Observable<List<DocumentSp>> getTrainerDocuments(@NotNull String trainerId) {
        return factory.create().getTrainerDocuments(trainerId);
    }

    @NotNull
	@Override
	public Observable<Stats> getStats(@NotNull Member member, @NotNull Team team) {
		return factory.create().getStats(member, team);
	}

	@NotNull
	@Override
	public Observable<List<Attributes>> getAttributes(@NotNull Member member) {
		return factory.create().getAttributes(member);
	}

	@NotNull
	@Override
	public Observable<Attributes> addAttributes(@NotNull Member member, @NotNull Attributes attributes) {
		return factory.cloud().addAttributes(member, attributes);
	}

	@NotNull
	@Override
	public Observable<Object> addDressNumber(String teamId, String memberId, Integer dressNumber) {
		return factory.cloud().addDressNumber(teamId, memberId, dressNumber);
	}

	@NotNull
	@Override
	public Observable<Boolean> cancelLongTermReject(@NotNull Member member, @NotNull LongTermReject reject) {
		// Only the member and the reject go to the data source's cancelLTR; no team is passed.
		return factory.cloud().cancelLTR(member, reject);
	}

	@NotNull
	@Override
	public Observable<Boolean> leaveTeam(@NotNull Team team, @NotNull Member member) {
		return factory.cloud().leaveTeam(team, member);
	}

	@NotNull
	@Override
	public Observable<Boolean> addParent(@NotNull Member member, @NotNull String parentId) {
		return factory.cloud().addParent(member, parentId);
	}

	@NotNull
	@Override
	public Observable<Map<String, String>> getEventsStatus(@NotNull Member member, @NotNull Team team, @NotNull String from, @NotNull String to) {
		return factory.create().getEventsStatus(member, team, from, to);
	}

	@NotNull
	@Override
	public Observable<List<Event>> getAllEvents(@NotNull String key, @NotNull String from, @NotNull String to) {
		// eventMapper::transform converts each emitted item into the List<Event> this method
		// returns.
		return factory.create().getAllEvents(key, from, to).map(eventMapper::transform);
	}

	@NotNull
	@Override
	public Observable<Map<String, String>> getAllEventsStatus(@NotNull String key, @NotNull String from, @NotNull String to) {
		return factory.create().getAllEventsStatus(key, from, to);
	}

	@NotNull
	@Override
	public Observable<List<LongTermReject>> getAllLTRs(@NotNull String key) {
		return factory.create().getAllLTRs(key);
	}

	@NotNull
	@Override
	public Observable<Stats> getAllStats(@NotNull String key) {
		return factory.create().getAllStats(key);
	}

	@NotNull
	@Override
	public Observable<List<Document>> getAllDocuments(@NotNull String key) {
		return factory.create().getAllDocuments(key);
	}

	@NotNull
	@Override
	public Observable<Boolean> getPaymentStatus(@NotNull String key) {
		// Unwraps each emitted Status to its Boolean via getStatus, so callers receive only the
		// flag.
		return factory.create().getPaymentStatus(key).map(Status::getStatus);
	}
}
